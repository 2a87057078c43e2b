/*
 * Brings an alias removal from the AIR runtime to ElraVikPush; the alias passes through unchanged.
 */
package com.renrilin.ElraVikPush;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVikPush;

/**
 * Removes a push alias. Expects one string argument, the alias.
 * Errors are printed and null is returned.
 */
public class delAliasFunction implements FREFunction{
	private static String TAG = "ELRAVIK";

	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
		try {
			// A non-string argument throws FRETypeMismatchException here, so nothing is removed.
			String alias = argsObj[0].getAsString();
			Log.d(TAG, "delAliasFunction : " + alias);
			// The push plugin must already be set by ElraVik.initPluginSystem; the front forwards
			// straight to it.
			ElraVikPush.getInstance().delAlias(alias);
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
