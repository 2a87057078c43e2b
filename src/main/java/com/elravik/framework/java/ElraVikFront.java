package com.elravik.framework.java;

import android.util.Log;

import com.elravik.framework.InterfacePlugin;

/**
 * What every front has: the plugin of its type (handed in by ElraVik.initPluginSystem, dropped by
 * release), the debug flag and the listener that the plugin's results go to.
 */
public abstract class ElraVikFront<T extends InterfacePlugin> {
	protected T mPlugin = null;
	private boolean mDebug = false;
	private ElraVikListener mListener = null;

	/**
	 * Only the InterfacePlugin part is checked here; the front's own interface is checked when the
	 * plugin is first used.
	 */
	@SuppressWarnings("unchecked")
	void setPlugin(Object plugin) {
		mPlugin = (T) plugin;
	}

	/**
	 * A plugin set later does not get this flag; only a plugin present now gets it.
	 */
	public void setDebugMode(boolean debug) {
		mDebug = debug;
		LogD("setDebugMode invoked!");
		if (mPlugin != null) {
			mPlugin.setDebugMode(debug);
		}
	}

	public void setListener(ElraVikListener listener) {
		mListener = listener;
	}

	public void onCallBack(int code, String msg) {
		LogD("onCallBack " + code + ", " + msg);
		// With no listener set, results are dropped.
		if (mListener != null) {
			mListener.onCallBack(code, msg);
		}
	}

	protected void LogD(String msg) {
		if (mDebug) {
			Log.d(getClass().getSimpleName(), msg);
		}
	}
}
