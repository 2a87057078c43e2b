package com.renrilin.AnySDKIAP;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.AnySDKIAP;

/**
 * Returns the order id of the last pay as a string object, or null if built on the wrong thread.
 */
public class getOrderIdFunction implements FREFunction{
	private static String TAG = "ELRAVIK";
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG, "getOrderIdFunction  ");
		FREObject ret = null; 
        try { 
        	// Must run on the runtime's calling thread; otherwise the catch leaves ret null.
        	ret = FREObject.newObject(AnySDKIAP.getInstance().getOrderId());  
		} catch (FREWrongThreadException e) {			
			e.printStackTrace();
		}  
        return ret;
	}

}
