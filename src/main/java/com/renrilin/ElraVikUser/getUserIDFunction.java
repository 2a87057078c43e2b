/*
 * Returns the logged-in user's id to ActionScript; if it is called off the runtime thread, it
 * prints the error and returns null.
 */
package com.renrilin.ElraVikUser;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVikUser;

public class getUserIDFunction implements FREFunction{
	private static String TAG = "ELRAVIK";
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG, "getUserIDFunction  ");
		// Stays null when newObject throws.
		FREObject ret = null; 
        try { 
        	ret = FREObject.newObject(ElraVikUser.getInstance().getUserID());  
		} catch (FREWrongThreadException e) {			
			e.printStackTrace();
		}  
        return ret;
	}

}
