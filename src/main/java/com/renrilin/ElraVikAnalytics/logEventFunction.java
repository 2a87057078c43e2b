/*
 * Brings an event log from the AIR runtime to ElraVikAnalytics; the event id passes through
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
 * Logs an analytics event. Expects one string argument, the event id.
 * Errors are printed and null is returned.
 */
public class logEventFunction implements FREFunction{
	private static String TAG = "ELRAVIK";

	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
		try {
			// A non-string argument throws FRETypeMismatchException here, and the event is not
			// sent.
			String eventId = argsObj[0].getAsString();
			Log.d(TAG, "logEventFunction : " + eventId);
			// The analytics plugin set by ElraVik.initPluginSystem gets the id as given; e.g.
			// "levelUp" arrives as "levelUp".
			ElraVikAnalytics.getInstance().logEvent(eventId);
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
