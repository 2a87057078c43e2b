package com.umeng.message;

import android.content.Context;

/** Stand-in for the Umeng push SDK (a push service): the device token that enable gave. */
public class UmengRegistrar {
	public static String getRegistrationId(Context context) {
		return PushAgent.getInstance(context).mDeviceToken;
	}
}
