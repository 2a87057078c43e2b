/*
 * Stops the current analytics session in the SDK, ignoring all arguments.
 */
package com.renrilin.ElraVikAnalytics;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elravik.framework.java.ElraVikAnalytics;

public class stopSessionFunction implements FREFunction{
	private static String TAG = "ELRAVIK";
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		Log.d(TAG, "stopSessionFunction ");  
		
		ElraVikAnalytics.getInstance().stopSession();
		
		// Returns null, so ActionScript gets no confirmation.
		return null;
	}

}
