/*
 * Collects six string arguments into a map and hands it to the SDK share call. Conversion and
 * thread errors are printed, and the method returns null in every case.
 */
package com.renrilin.ElraVikShare;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVikShare;

import java.util.HashMap;

public class shareFunction implements FREFunction{
	private static String TAG = "ELRAVIK";
	
	@Override
	public FREObject call(FREContext context, FREObject[] argsObj) {
		
		try {
		Log.d(TAG, "shareFunction "); 
		
		// Argument positions are fixed: indices 0 to 5 become title, titleUrl, site, siteUrl, text
		// and comment, in that order.
		HashMap<String, String> mShareInfo = new HashMap<String, String>();
		 
		//分享参数获取
		mShareInfo.put("title", argsObj[0].getAsString()); 	
		mShareInfo.put("titleUrl",  argsObj[1].getAsString()); 
		mShareInfo.put("site",  argsObj[2].getAsString()); 
		mShareInfo.put("siteUrl",  argsObj[3].getAsString()); 
		
		mShareInfo.put("text",  argsObj[4].getAsString()); 
		mShareInfo.put("comment",  argsObj[5].getAsString()); 
		
		// The instance is fetched but unused. share is called statically.
		ElraVikShare.getInstance();
		ElraVikShare.share(mShareInfo);
		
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
