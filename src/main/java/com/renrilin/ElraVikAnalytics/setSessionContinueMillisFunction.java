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
 * Sets how long a paused session goes on. Expects one integer argument, the milliseconds.
 * Errors are printed and null is returned.
 */
public class setSessionContinueMillisFunction implements FREFunction{
	private static String TAG = "ELRAVIK";

	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
		try {
			// No range check: zero or negative values reach the plugin as given.
			int millis = argsObj[0].getAsInt();
			Log.d(TAG, "setSessionContinueMillisFunction : " + millis);
			ElraVikAnalytics.getInstance().setSessionContinueMillis(millis);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		// null on success and on a caught error alike.
		return null;
	}

}
