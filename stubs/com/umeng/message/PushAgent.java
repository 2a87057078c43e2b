package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Umeng push SDK (a push service), a new agent for a new context: enable registers
 * the device, aliases and tags are kept, and sendMessage is the service sending a message, which
 * reaches the registered intent service while push is enabled.
 */
public class PushAgent {
	private static final String TAG = "PushAgent";
	private static PushAgent sAgent = null;

	private final Context mContext;
	private Class<? extends UmengBaseIntentService> mServiceClass = null;
	private volatile boolean mEnabled = false;
	volatile String mDeviceToken = null;
	public final Set<String> aliases = ConcurrentHashMap.newKeySet();
	public final Set<String> tags = ConcurrentHashMap.newKeySet();

	private PushAgent(Context context) {
		mContext = context;
	}

	public static synchronized PushAgent getInstance(Context context) {
		if (sAgent == null || sAgent.mContext != context) {
			sAgent = new PushAgent(context);
		}
		return sAgent;
	}

	public void setPushIntentServiceClass(Class<? extends UmengBaseIntentService> serviceClass) {
		mServiceClass = serviceClass;
	}

	public void onAppStart() {
		Log.d(TAG, "onAppStart");
	}

	public void setDebugMode(boolean debug) {
		Log.d(TAG, "setDebugMode " + debug);
	}

	/**
	 * Registration here is immediate, a random local token with no network call, unlike the Umeng
	 * SDK, which registers with its servers in the background.
	 */
	public void enable() {
		if (mDeviceToken == null) {
			mDeviceToken = UUID.randomUUID().toString();
			Log.d(TAG, "device registered: " + mDeviceToken);
		}
		mEnabled = true;
	}

	public void disable() {
		mEnabled = false;
	}

	public boolean isRegistered() {
		return mDeviceToken != null;
	}

	public boolean addAlias(String alias, String type) {
		Log.d(TAG, "addAlias " + type + ":" + alias);
		return aliases.add(type + ":" + alias);
	}

	public boolean removeAlias(String alias, String type) {
		Log.d(TAG, "removeAlias " + type + ":" + alias);
		return aliases.remove(type + ":" + alias);
	}

	public TagManager getTagManager() {
		return new TagManager();
	}

	public class TagManager {
		public void add(String... added) {
			for (String tag : added) {
				tags.add(tag);
			}
		}

		public void delete(String... deleted) {
			for (String tag : deleted) {
				tags.remove(tag);
			}
		}
	}

	public boolean sendMessage(String message) throws Exception {
		if (!mEnabled || mServiceClass == null) {
			return false;
		}
		mServiceClass.newInstance().onMessage(mContext, new Intent().putExtra("body", message));
		return true;
	}
}
