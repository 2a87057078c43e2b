/*
 * Native function that tells the user plugin to run its "destroy" function and then releases the
 * ElraVik framework, in that order, returning nothing to the caller.
 */
package com.renrilin.elravik;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elravik.framework.java.ElraVik;
import com.elravik.framework.java.ElraVikUser;

public class AnyDestroyFunction implements FREFunction{
	private static String 	TAG = "ELRAVIK";
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		Log.d(TAG, "AnyDestroyFunction");
		ElraVikUser.getInstance().callFunction("destroy");
		ElraVik.getInstance().release();
		return null;
	}
}
