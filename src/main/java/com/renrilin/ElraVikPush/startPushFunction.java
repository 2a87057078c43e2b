/*
 * Starts push through the SDK, ignoring all arguments.
 */
package com.renrilin.ElraVikPush;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elravik.framework.java.ElraVikPush;

public class startPushFunction implements FREFunction{
	private static String TAG = "ELRAVIK";
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG, "startPushFunction  "); 
		
		// Result discarded. startPush is then called statically rather than on the returned
		// instance.
		ElraVikPush.getInstance();  
		ElraVikPush.startPush();  
		
		return null;
	}

}
