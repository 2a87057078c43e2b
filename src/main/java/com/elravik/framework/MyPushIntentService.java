package com.elravik.framework;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elravik.framework.java.ElraVikPush;
import com.umeng.message.UmengBaseIntentService;

/**
 * Takes each message that the push service delivers and hands it to the push listener.
 */
public class MyPushIntentService extends UmengBaseIntentService {
	private static final String TAG = "MyPushIntentService";

	@Override
	protected void onMessage(Context context, Intent intent) {
		// A message without a body extra gives null, which is still logged and passed on.
		String message = intent.getStringExtra("body");
		Log.d(TAG, "onMessage " + message);
		// Until push was created there is no one to hand it to, and the message is dropped.
		if (PushUmeng.getAdapter() == null) {
			return;
		}
		// Code 0 marks a delivered message; the listener gets the body text as is.
		ElraVikPush.getInstance().onCallBack(0, message);
	}
}
