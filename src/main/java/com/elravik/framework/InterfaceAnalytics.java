/*
 * Analytics plugin contract: starts and stops sessions, sets session options, and logs events and
 * errors.
 */
package com.elravik.framework;

public interface InterfaceAnalytics extends InterfacePlugin {
	void startSession();

	void stopSession();

	void setSessionContinueMillis(int millis);

	void setCaptureUncaughtException(boolean capture);

	void logEvent(String eventId);

	void logError(String errorId, String message);
}
