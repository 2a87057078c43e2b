/*
 * Reads elravik.properties from the classpath once, when the singleton is built, and answers
 * config queries from it. initPluginSystem copies the config and the game's keys into developer
 * info and stores that with the activity in PluginWrapper. It then builds the plugin class named
 * under each type's key and hands it to that type's front. release takes the plugins back out of
 * the six fronts and out of PluginWrapper.
 */
package com.elravik.framework.java;

import android.app.Activity;
import android.util.Log;

import com.elravik.framework.PluginWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * The framework: reads the package config (elravik.properties) and sets going the plugin that it
 * names for each type.
 */
public class ElraVik {
	private static final String TAG = "ElraVik";
	private static final ElraVik sInstance = new ElraVik();

	private final Properties mConfig = new Properties();

	private ElraVik() {
		try {
			InputStream in = ElraVik.class.getResourceAsStream("/elravik.properties");
			// An IOException leaves mConfig empty, so every key reads as null and initPluginSystem
			// hands each front a null plugin.
			mConfig.load(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static ElraVik getInstance() {
		return sInstance;
	}

	public void initPluginSystem(Activity activity, String appKey, String appSecret, String privateKey,
			String oauthLoginServer) {
		Log.d(TAG, "initPluginSystem");
		// The developer info is the config plus the game's own keys and login server.
		Hashtable<String, String> developerInfo = new Hashtable<String, String>();
		// Config entries go in first, so the four game values override keys of the same name;
		// Hashtable rejects null, so all four arguments must be non-null.
		for (String key : mConfig.stringPropertyNames()) {
			developerInfo.put(key, mConfig.getProperty(key));
		}
		developerInfo.put("uApiKey", appKey);
		developerInfo.put("uApiSecret", appSecret);
		developerInfo.put("uPrivateKey", privateKey);
		developerInfo.put("oauthLoginServer", oauthLoginServer);
		// Must run before the initPlugin calls, because their constructors get this context and
		// UserBDGame reads this developer info.
		PluginWrapper.init(activity, developerInfo);

		ElraVikUser.getInstance().setPlugin(PluginWrapper.initPlugin(mConfig.getProperty("user")));
		ElraVikPush.getInstance().setPlugin(PluginWrapper.initPlugin(mConfig.getProperty("push")));
		AnySDKIAP.getInstance().setPlugin(PluginWrapper.initPlugin(mConfig.getProperty("iap")));
		ElraVikShare.getInstance().setPlugin(PluginWrapper.initPlugin(mConfig.getProperty("share")));
		ElraVikAds.getInstance().setPlugin(PluginWrapper.initPlugin(mConfig.getProperty("ads")));
		ElraVikAnalytics.getInstance().setPlugin(PluginWrapper.initPlugin(mConfig.getProperty("analytics")));
	}

	public String getChannelId() {
		return mConfig.getProperty("channelId");
	}

	public String getCustomParam() {
		return mConfig.getProperty("customParam");
	}

	/**
	 * Drops every plugin; a later initPluginSystem creates them again.
	 */
	public void release() {
		Log.d(TAG, "release");
		ElraVikUser.getInstance().setPlugin(null);
		ElraVikPush.getInstance().setPlugin(null);
		AnySDKIAP.getInstance().setPlugin(null);
		ElraVikShare.getInstance().setPlugin(null);
		ElraVikAds.getInstance().setPlugin(null);
		ElraVikAnalytics.getInstance().setPlugin(null);
		PluginWrapper.release();
	}
}
