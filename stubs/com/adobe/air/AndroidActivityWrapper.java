package com.adobe.air;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Adobe AIR runtime: the activity that AIR runs in, and the listeners for its
 * results. setActivity and onActivityResult are the host's part.
 */
public class AndroidActivityWrapper {
	private static final AndroidActivityWrapper sWrapper = new AndroidActivityWrapper();

	private final List<ActivityResultCallback> mListeners = new CopyOnWriteArrayList<ActivityResultCallback>();
	private Activity mActivity = null;

	public static AndroidActivityWrapper GetAndroidActivityWrapper() {
		return sWrapper;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public void setActivity(Activity activity) {
		mActivity = activity;
	}

	public void addActivityResultListener(ActivityResultCallback callback) {
		mListeners.add(callback);
	}

	public void removeActivityResultListener(ActivityResultCallback callback) {
		mListeners.remove(callback);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (ActivityResultCallback callback : mListeners) {
			callback.onActivityResult(requestCode, resultCode, data);
		}
	}
}
