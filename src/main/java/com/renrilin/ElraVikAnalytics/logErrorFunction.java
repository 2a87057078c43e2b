/*
 * Brings an error log from the AIR runtime to ElraVikAnalytics, with the id and message passed
 * unchanged.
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
 * Logs an error. Expects two string arguments in this order: error id, message.
 * Errors are printed and null is returned.
 */
public class logErrorFunction implements FREFunction{
	private static String TAG = "ELRAVIK";

	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
		try {
			String errorId = argsObj[0].getAsString();
			// Both strings are read before anything is sent, so a bad second argument skips the
			// whole call.
			String message = argsObj[1].getAsString();
			// Only the id goes to the Android log; the message goes only to the analytics plugin.
			Log.d(TAG, "logErrorFunction : " + errorId);
			ElraVikAnalytics.getInstance().logError(errorId, message);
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
