package standin;

import android.content.Context;
import android.util.Log;

import com.elravik.framework.InterfaceAnalytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for an analytics service, for which this package holds no SDK: keeps, in records,
 * what it was told, oldest first.
 */
public class AnalyticsStandIn implements InterfaceAnalytics {
	private static final String TAG = "AnalyticsStandIn";
	public static final List<String> records = new CopyOnWriteArrayList<String>();

	public AnalyticsStandIn(Context context) {
	}

	private void record(String what) {
		Log.d(TAG, what);
		records.add(what);
	}

	public void setDebugMode(boolean debug) {
	}

	public void startSession() {
		record("startSession");
	}

	public void stopSession() {
		record("stopSession");
	}

	public void setSessionContinueMillis(int millis) {
		record("sessionContinueMillis " + millis);
	}

	public void setCaptureUncaughtException(boolean capture) {
		record("captureUncaughtException " + capture);
	}

	public void logEvent(String eventId) {
		record("event " + eventId);
	}

	public void logError(String errorId, String message) {
		record("error " + errorId + ": " + message);
	}
}
