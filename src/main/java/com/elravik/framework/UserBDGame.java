package com.elravik.framework;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * The user plugin of this channel, Baidu Duoku: logs in through BDGameWrapper and passes the
 * login's codes and messages on as they are.
 */
public class UserBDGame implements InterfaceUser {
	private static final String TAG = "UserBDGame";
	private Activity mActivity = null;

	/**
	 * Needs an Activity, or the cast throws and initPlugin returns null. PluginWrapper.init must
	 * have run so the developer info is set.
	 */
	public UserBDGame(Context context) {
		mActivity = (Activity) context;
		BDGameWrapper.initSDK(mActivity, PluginWrapper.getDeveloperInfo());
	}

	public void setDebugMode(boolean debug) {
		Log.d(TAG, "setDebugMode " + debug);
	}

	public void login() {
		// Both outcomes reach the listener unchanged; per ElraVikTest, 0 means logged in, 1
		// cancelled, -1 refused or unreachable.
		BDGameWrapper.userLogin(mActivity, new ILoginCallback() {
			@Override
			public void onSuccessed(int code, String msg) {
				UserWrapper.onActionResult(code, msg);
			}

			@Override
			public void onFailed(int code, String msg) {
				UserWrapper.onActionResult(code, msg);
			}
		});
	}

	public boolean isLogined() {
		return BDGameWrapper.isLogined();
	}

	public String getUserID() {
		return BDGameWrapper.getUserID();
	}

	public String getPluginId() {
		return BDGameWrapper.getPluginId();
	}

	/**
	 * Ends the login; called by name through ElraVikUser.callFunction.
	 */
	public void destroy() {
		Log.d(TAG, "destroy");
		BDGameWrapper.setLogined(false);
	}
}
