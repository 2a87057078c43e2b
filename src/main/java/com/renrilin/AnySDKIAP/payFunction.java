/*
 * Brings a pay call from the AIR runtime into AnySDKIAP: the six arguments become a map under
 * fixed keys, and the IAP plugin receives that map unchanged.
 */
package com.renrilin.AnySDKIAP;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.AnySDKIAP;

import java.util.HashMap;

/**
 * Expects six string arguments in this order: productId, productName, productPrice, productCount,
 * roleId, serverId. The outcome arrives later as EVENT_AnySDKIAP. Errors are printed and null is
 * returned.
 */
public class payFunction implements FREFunction{
	private static String TAG = "ELRAVIK";

	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
		try {
			Log.d(TAG, "payFunction ");

			HashMap<String, String> productInfo = new HashMap<String, String>();
			// Every value stays text; e.g. ("p1", "Gold", "6.00", "1", "r1", "s1") stores
			// productPrice "6.00" and productCount "1" as strings.
			productInfo.put("productId", argsObj[0].getAsString());
			productInfo.put("productName", argsObj[1].getAsString());
			productInfo.put("productPrice", argsObj[2].getAsString());
			productInfo.put("productCount", argsObj[3].getAsString());
			productInfo.put("roleId", argsObj[4].getAsString());
			productInfo.put("serverId", argsObj[5].getAsString());

			// Reached only when all six reads succeed, so one bad argument cancels the whole pay.
			AnySDKIAP.getInstance().payForProduct(productInfo);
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
