/*
 * Native init function. It reads five string arguments (app key, app secret, private key, login
 * server and mode), initializes the ElraVik plugin system with the calling activity, and sets
 * debug mode on the plugin singletons. It then registers one listener per plugin, and each
 * listener turns a code and message callback into a status event named after its plugin, with a
 * JSON payload from makeJsonParams. The context is kept in a static field, so events go to the
 * context of the most recent call.
 */
package com.renrilin.elravik;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elravik.framework.java.ElraVik;
import com.elravik.framework.java.ElraVikAds;
import com.elravik.framework.java.ElraVikAnalytics;
import com.elravik.framework.java.AnySDKIAP;
import com.elravik.framework.java.ElraVikListener;
import com.elravik.framework.java.ElraVikPush;
import com.elravik.framework.java.ElraVikShare;
import com.elravik.framework.java.ElraVikSocial;
import com.elravik.framework.java.ElraVikUser;

import org.json.JSONException;
import org.json.JSONObject;

public class AnyInitFunction implements FREFunction
{
	private static String 	TAG = "ELRAVIK";
	/**
	 * Written first on each call, so listeners registered by an earlier call also dispatch to the
	 * newest context.
	 */
	private static FREContext mycontext = null;	

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		mycontext = context;
		String appkey="";
		String appsecret="";
		String privatekey="";
		String oauthLoginServer="";
		String elravikMode = "release";
		// Arguments are read in this order. If any read throws one of the caught exceptions, the
		// call returns null before the plugin system is initialized or listeners are set.
		try {
			
			appkey = args[0].getAsString();
			appsecret = args[1].getAsString();
			privatekey= args[2].getAsString();
			oauthLoginServer  = args[3].getAsString();
			elravikMode = args[4].getAsString();
		
		} catch (IllegalStateException e)
		{
			e.printStackTrace();
			return null;
		} catch (FRETypeMismatchException e) 
		{
			e.printStackTrace();
			return null;
		} catch (FREInvalidObjectException e) 
		{
			e.printStackTrace();
			return null;
		} catch (FREWrongThreadException e)
		{
			e.printStackTrace();
			return null;
		}
		
		ElraVik.getInstance().initPluginSystem(context.getActivity(), appkey, appsecret,
							  privatekey, oauthLoginServer);
		
		// Only the exact string "debug" turns debug mode on; any other value, including the
		// default "release", turns it off.
		if (elravikMode.equals("debug"))
		{
			Log.d(TAG, "initElraVik debug mode :" + elravikMode);
			initElraVik(Boolean.TRUE);
		}else
		{
			Log.d(TAG, "initElraVik release mode :" + elravikMode);
			initElraVik(Boolean.FALSE);
		}
		
		setListener();
		
		return null;
    }
	
    /**
     * Applies the same flag to the user, push, analytics, ads, share, social and IAP singletons.
     */
    public void initElraVik(Boolean isMode)
    {
    	ElraVikUser.getInstance().setDebugMode(isMode);
    	ElraVikPush.getInstance().setDebugMode(isMode);
    	ElraVikAnalytics.getInstance().setDebugMode(isMode);
    	ElraVikAds.getInstance().setDebugMode(isMode);
    	ElraVikShare.getInstance().setDebugMode(isMode);
    	ElraVikSocial.getInstance().setDebugMode(isMode);
    	AnySDKIAP.getInstance().setDebugMode(isMode);
    }

	/**
	 * Builds the event payload; for example, code 2 and message "ok" give {"arg0":2,"arg1":"ok"}.
	 */
	public String makeJsonParams(int code, String msg) {
		JSONObject jsonParams = new JSONObject();
		try {
        	jsonParams.put("arg0", code);
        	jsonParams.put("arg1", msg);
        } catch(JSONException e){
        	e.printStackTrace();
        }
		return jsonParams.toString();
	}
	
	/**
	 * Analytics gets no listener here, so only the other six plugins raise events.
	 */
	public void setListener(){
		ElraVikUser.getInstance().setListener(new ElraVikListener(){

			@Override
			public void onCallBack(int code, String msg) {
				Log.d(TAG, "arg0" + code + ",arg1:" + msg);
				AnyInitFunction.mycontext.dispatchStatusEventAsync("EVENT_ElraVikUser", makeJsonParams(code, msg));
			}
			
		});
		
		AnySDKIAP.getInstance().setListener(new ElraVikListener(){
			@Override
			public void onCallBack(int code, String msg) {
				Log.d(TAG, "arg0" + code + ",arg1:" + msg);
				AnyInitFunction.mycontext.dispatchStatusEventAsync("EVENT_AnySDKIAP", makeJsonParams(code, msg));
			}
		});	
		
		
		ElraVikAds.getInstance().setListener(new ElraVikListener(){
			@Override
			public void onCallBack(int code, String msg) {
				Log.d(TAG, "arg0" + code + ",arg1:" + msg);
				AnyInitFunction.mycontext.dispatchStatusEventAsync("EVENT_ElraVikAds", makeJsonParams(code, msg));
			}
		});	
		
		ElraVikShare.getInstance().setListener(new ElraVikListener(){
			@Override
			public void onCallBack(int code, String msg) {
				Log.d(TAG, "arg0" + code + ",arg1:" + msg);
				AnyInitFunction.mycontext.dispatchStatusEventAsync("EVENT_ElraVikShare", makeJsonParams(code, msg));
			}
		});
		
		ElraVikSocial.getInstance().setListener(new ElraVikListener(){
			@Override
			public void onCallBack(int code, String msg) {
				Log.d(TAG, "arg0" + code + ",arg1:" + msg);
				AnyInitFunction.mycontext.dispatchStatusEventAsync("EVENT_ElraVikSocial", makeJsonParams(code, msg));
			}
		});
		
		ElraVikPush.getInstance().setListener(new ElraVikListener(){

			@Override
			public void onCallBack(int code, String msg) {
				Log.d(TAG, "arg0" + code + ",arg1:" + msg);
				AnyInitFunction.mycontext.dispatchStatusEventAsync("EVENT_ElraVikPush", makeJsonParams(code, msg));
			}
			
		});
	            
	}
}
