/*
 * Starts the SDK user login, ignoring all arguments.
 */
package com.renrilin.ElraVikUser;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elravik.framework.java.ElraVikUser;

public class loginFunction implements FREFunction{
	private static String TAG = "ELRAVIK";
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG, "AnyLoginFunction");   
		ElraVikUser.getInstance().login();
		// Returns null right away, so any login outcome is not part of this result.
		return null;
	}

}
