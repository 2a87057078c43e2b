/*
 * Holds the context and developer info from ElraVik.initPluginSystem, builds plugins by reflection
 * from class names, and keeps them so activity results reach them until release empties the list.
 * init must come first, since each plugin constructor gets the stored context.
 */
package com.elravik.framework;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager.OnActivityResultListener;
import android.util.Log;

import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the activity and the developer info, creates the plugins and hands them the activity's
 * results.
 */
public class PluginWrapper {
	private static final String TAG = "PluginWrapper";
	private static Context sContext = null;
	private static Hashtable<String, String> sDeveloperInfo = null;
	/**
	 * Copy-on-write, so onActivityResult iterates a snapshot and an add or release during dispatch
	 * cannot throw ConcurrentModificationException.
	 */
	private static final List<Object> sPlugins = new CopyOnWriteArrayList<Object>();

	public static void init(Context context, Hashtable<String, String> developerInfo) {
		sContext = context;
		sDeveloperInfo = developerInfo;
	}

	public static Hashtable<String, String> getDeveloperInfo() {
		return sDeveloperInfo;
	}

	/**
	 * Creates the plugin of that class with its (Context) constructor; null when that fails.
	 */
	public static Object initPlugin(String className) {
		Log.d(TAG, "initPlugin " + className);
		try {
			// A null or unknown name, a class without a public (Context) constructor, or a
			// throwing constructor all end in the catch; only plugins that were built are added.
			Object plugin = Class.forName(className).getConstructor(Context.class).newInstance(sContext);
			sPlugins.add(plugin);
			return plugin;
		} catch (Exception e) {
			Log.e(TAG, "can't create plugin " + className, e);
			return null;
		}
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + ", " + resultCode);
		for (Object plugin : sPlugins) {
			if (plugin instanceof OnActivityResultListener) {
				((OnActivityResultListener) plugin).onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	public static void release() {
		sPlugins.clear();
	}
}
