package com.duoku.platform;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Baidu Duoku SDK (a sign-in service). Its login screen signs in with the
 * account given beforehand in {@link #account} and a fresh session id, or is cancelled when none
 * was given. {@link #isSession} is what the game's login server asks to verify a session.
 */
public class DkPlatform {
	private static final String TAG = "DkPlatform";
	public static volatile String account = null;
	private static final Map<String, String> sSessions = new ConcurrentHashMap<String, String>();

	public static void init(Activity activity, DkPlatformSettings settings) {
		Log.d(TAG, "init appid " + settings.mAppid + ", orient " + settings.mOrient);
	}

	public static void invokeActivity(Activity activity, Intent intent, IDKSDKCallBack callback) {
		activity.startActivity(intent);
		if (intent.getIntExtra("function_code", 0) != 1001) {
			return;
		}
		String user = account;
		if (user == null) {
			callback.onResponse("{\"state_code\":1106}");
			return;
		}
		String session = UUID.randomUUID().toString();
		sSessions.put(user, session);
		callback.onResponse("{\"state_code\":1021,\"user_id\":\"" + user + "\",\"user_sessionid\":\"" + session + "\"}");
	}

	public static boolean isSession(String userId, String sessionId) {
		return userId != null && sessionId != null && sessionId.equals(sSessions.get(userId));
	}
}
