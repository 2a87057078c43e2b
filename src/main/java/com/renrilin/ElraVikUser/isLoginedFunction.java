/*
 * Reports login state to ActionScript as the string "1" or "0", not as a Boolean. It returns null
 * if a listed exception is thrown.
 */
package com.renrilin.ElraVikUser;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVikUser;

public class isLoginedFunction implements FREFunction{
	private static String TAG = "ELRAVIK";
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Log.d(TAG, "isLoginedFunction "); 
			boolean isLogined = ElraVikUser.getInstance().isLogined();
	        // For example, a true isLogined yields "1", so ActionScript must compare strings.
	        if (isLogined)
	        {
	        	return FREObject.newObject("1"); 
	        } 
	        else
	        {
	        	return FREObject.newObject("0"); 
	        } 
		
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return null;
	}

}
