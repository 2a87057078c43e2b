package com.renrilin.elravik;

import android.util.Log;

import com.adobe.air.AnyContext;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AnyExtension implements FREExtension{

	public static FREContext context = null;
	private static String TAG = "ELRAVIK";
	
	public static boolean isInForeground = false;
	
	public static String SENDER_ID = "";

	//when the extension is initialized
	@Override
	public void initialize(){
		
	}
	//when the extension is destroyed 
	@Override
	public void dispose() {
		context = null;
	}
 	
	//return a context object
	@Override
	public FREContext createContext(String extId) {
		Log.d(TAG,"AnyContext extId: "+extId);
		// A fresh context replaces the static one on every call; dispose clears it back to null.
		context = new AnyContext();
		return context;
	}
	
	
}
