/*
 * Turns off push through the SDK push singleton, ignoring all arguments.
 */
package com.renrilin.ElraVikPush;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elravik.framework.java.ElraVikPush;

public class closePushFunction implements FREFunction{
	private static String TAG = "ELRAVIK";
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG, "closePushFunction  "); 
		ElraVikPush.getInstance().closePush();
		// No result is returned to ActionScript.
		return null;
	}

}
