/*
 * Bridges ActionScript calls to the ElraVik SDK. getFunctions maps fixed string names to
 * FREFunction handlers, and each handler calls into an SDK singleton. While the context is alive
 * it also passes activity results from the AIR activity wrapper on to PluginWrapper, so SDK
 * plugins receive them. dispose removes that listener, then destroys the user plugin and releases
 * the SDK. A second dispose skips the removal because the wrapper reference is already null, but
 * it still runs destroy and release again.
 */
package com.adobe.air;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.renrilin.ElraVikAds.hideAdsFunction;
import com.renrilin.ElraVikAds.showAdsFunction;
import com.renrilin.ElraVikAnalytics.logErrorFunction;
import com.renrilin.ElraVikAnalytics.logEventFunction;
import com.renrilin.ElraVikAnalytics.setCaptureUncaughtExceptionFunction;
import com.renrilin.ElraVikAnalytics.setSessionContinueMillisFunction;
import com.renrilin.ElraVikAnalytics.startSessionFunction;
import com.renrilin.ElraVikAnalytics.stopSessionFunction;
import com.renrilin.AnySDKIAP.getOrderIdFunction;
import com.renrilin.AnySDKIAP.payFunction;
import com.renrilin.ElraVikPush.closePushFunction;
import com.renrilin.ElraVikPush.delAliasFunction;
import com.renrilin.ElraVikPush.setAliasFunction;
import com.renrilin.ElraVikPush.startPushFunction;
import com.renrilin.ElraVikShare.shareFunction;
import com.renrilin.ElraVikUser.callFunction;
import com.renrilin.ElraVikUser.getPluginIdFunction;
import com.renrilin.ElraVikUser.getUserIDFunction;
import com.renrilin.ElraVikUser.isLoginedFunction;
import com.renrilin.ElraVikUser.isSupportFunction;
import com.renrilin.ElraVikUser.loginFunction;
import com.renrilin.elravik.AnyDestroyFunction;
import com.renrilin.elravik.AnyInitFunction;
import com.renrilin.elravik.GetChannelIdFunction;
import com.renrilin.elravik.GetCustomParamFunction;
import com.elravik.framework.PluginWrapper;
import com.elravik.framework.java.ElraVik;
import com.elravik.framework.java.ElraVikUser;

import java.util.HashMap;
import java.util.Map;

/**
 * FREContext for the ElraVik extension. Creating it subscribes to activity results and disposing it
 * unsubscribes, so each instance keeps one listener registered for its lifetime.
 */
public class AnyContext extends FREContext implements ActivityResultCallback {

	static private String TAG = "ELRAVIK";

	/**
	 * Kept so dispose can remove the same listener the constructor added; null after dispose.
	 */
	private AndroidActivityWrapper aaw;

	public AnyContext() {
		Log.d(TAG, "ANYContext.ANYContext");
		aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
		// Registers this context right away, so results can arrive before getFunctions is ever
		// called.
		aaw.addActivityResultListener(this);
		
	}

	/**
	 * Passes every result through unchanged; request codes are not filtered here, so PluginWrapper
	 * decides which plugin handles each one.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		PluginWrapper.onActivityResult(requestCode, resultCode, data);
	}

	public void dispose() {
		Log.d(TAG, "ANY dispose");
		// Guards against a second dispose, which would otherwise call removeActivityResultListener
		// on a null reference.
		if (aaw != null) {
			aaw.removeActivityResultListener(this);
			aaw = null;
		}
		// The user plugin gets "destroy" through its generic callFunction with no parameter, and
		// this runs before the SDK-wide release.
		ElraVikUser userPlugin = ElraVikUser.getInstance();
		userPlugin.callFunction("destroy");
		ElraVik.getInstance().release();
	}

	/**
	 * Builds a new map on each call. The keys are the names the ActionScript side must use, and
	 * each handler object is new per call. Reusing a key would silently replace the earlier entry.
	 */
	public Map<String, FREFunction> getFunctions() {
		Log.d(TAG, " getFunctions");
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

		// Init, channel and custom-parameter lookups, and an explicit destroy that ActionScript
		// can call apart from dispose.
		functionMap.put("ElraVik_Init", new AnyInitFunction());
		functionMap.put("ElraVik_GetChannelId", new GetChannelIdFunction()); 
		functionMap.put("ElraVik_GetCustomParam", new GetCustomParamFunction()); 
		
		functionMap.put("ElraVik_AnyDestroy", new AnyDestroyFunction());  

		// User account handlers, including the generic callFunction dispatcher.
		functionMap.put("ElraVik_login", new loginFunction()); 
		functionMap.put("ElraVik_getUserID", new getUserIDFunction()); 
		functionMap.put("ElraVik_getPluginId", new getPluginIdFunction()); 
		functionMap.put("ElraVik_callFunction", new callFunction()); 
		functionMap.put("ElraVik_isSupport", new isSupportFunction()); 
		functionMap.put("ElraVik_isLogined", new isLoginedFunction()); 
		
		functionMap.put("ElraVik_share", new shareFunction()); 
		
		// Push handlers, then payment, then analytics, then ads.
		functionMap.put("ElraVik_startPush", new startPushFunction()); 
		functionMap.put("ElraVik_closePush", new closePushFunction()); 
		functionMap.put("ElraVik_setAlias", new setAliasFunction()); 
		functionMap.put("ElraVik_delAlias", new delAliasFunction()); 
		
		functionMap.put("ElraVik_pay", new payFunction()); 
		functionMap.put("ElraVik_getOrderId", new getOrderIdFunction()); 
		
		functionMap.put("ElraVik_startSession", new startSessionFunction()); 
		functionMap.put("ElraVik_stopSession", new stopSessionFunction()); 
		functionMap.put("ElraVik_setSessionContinueMillis", new setSessionContinueMillisFunction());
		functionMap.put("ElraVik_setCaptureUncaughtException", new setCaptureUncaughtExceptionFunction());
		functionMap.put("ElraVik_logEvent", new logEventFunction());
		functionMap.put("ElraVik_logError", new logErrorFunction());
		
		
		functionMap.put("ElraVik_showAds", new showAdsFunction());
		functionMap.put("ElraVik_hideAds", new hideAdsFunction());
			
		return functionMap;
	}


}
