/*
 * Front for analytics: each method passes its arguments unchanged to the analytics plugin, which
 * ElraVik.initPluginSystem must have set first; e.g. setSessionContinueMillis(30000) reaches the
 * plugin as 30000.
 */
package com.elravik.framework.java;

import com.elravik.framework.InterfaceAnalytics;

public class ElraVikAnalytics extends ElraVikFront<InterfaceAnalytics> {
	private static final ElraVikAnalytics sInstance = new ElraVikAnalytics();

	public static ElraVikAnalytics getInstance() {
		return sInstance;
	}

	public void startSession() {
		mPlugin.startSession();
	}

	public void stopSession() {
		mPlugin.stopSession();
	}

	public void setSessionContinueMillis(int millis) {
		mPlugin.setSessionContinueMillis(millis);
	}

	public void setCaptureUncaughtException(boolean capture) {
		mPlugin.setCaptureUncaughtException(capture);
	}

	public void logEvent(String eventId) {
		mPlugin.logEvent(eventId);
	}

	public void logError(String errorId, String message) {
		mPlugin.logError(errorId, message);
	}
}
