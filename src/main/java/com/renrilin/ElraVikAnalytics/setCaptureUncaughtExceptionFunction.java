/*
 * Brings the uncaught-exception capture switch from the AIR runtime to ElraVikAnalytics, passing
 * the flag unchanged.
 */
package com.renrilin.ElraVikAnalytics;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVikAnalytics;

/**
 * Turns the capture of uncaught exceptions on or off. Expects one boolean argument.
 * Errors are printed and null is returned.
 */
public class setCaptureUncaughtExceptionFunction implements FREFunction{
	private static String TAG = "ELRAVIK";

	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
		try {
			// getAsBool needs a boolean object; any other type throws FRETypeMismatchException,
			// and nothing changes.
			boolean capture = argsObj[0].getAsBool();
			Log.d(TAG, "setCaptureUncaughtExceptionFunction : " + capture);
			// Forwarded straight to the analytics plugin, which must already be set by
			// ElraVik.initPluginSystem.
			ElraVikAnalytics.getInstance().setCaptureUncaughtException(capture);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return null;
	}

}
