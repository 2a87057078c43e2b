/*
 * Brings a show-ads call from the AIR runtime to ElraVikAds with the position unchanged; e.g.
 * argument 2 reaches showAds(2).
 */
package com.renrilin.ElraVikAds;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVikAds;

/**
 * Shows ads. Expects one integer argument, the position.
 * Errors are printed and null is returned.
 */
public class showAdsFunction implements FREFunction{
	private static String TAG = "ELRAVIK";

	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
		try {
			// Read before logging, so a non-integer argument throws FRETypeMismatchException and
			// skips both the log and the call.
			int pos = argsObj[0].getAsInt();
			Log.d(TAG, "showAdsFunction : " + pos);
			// The ads plugin must already be set by ElraVik.initPluginSystem.
			ElraVikAds.getInstance().showAds(pos);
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
