/*
 * Front for push: forwards start, close and alias calls to the push plugin. startPush is static
 * and goes through the shared instance, and MyPushIntentService reports messages through
 * onCallBack.
 */
package com.elravik.framework.java;

import com.elravik.framework.InterfacePush;

public class ElraVikPush extends ElraVikFront<InterfacePush> {
	private static final ElraVikPush sInstance = new ElraVikPush();

	public static ElraVikPush getInstance() {
		return sInstance;
	}

	public static void startPush() {
		sInstance.mPlugin.startPush();
	}

	public void closePush() {
		mPlugin.closePush();
	}

	public void setAlias(String alias) {
		mPlugin.setAlias(alias);
	}

	public void delAlias(String alias) {
		mPlugin.delAlias(alias);
	}
}
