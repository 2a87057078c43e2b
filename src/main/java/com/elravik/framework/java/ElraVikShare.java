/*
 * Front for sharing: the static share forwards the info map through the shared instance to the
 * share plugin.
 */
package com.elravik.framework.java;

import com.elravik.framework.InterfaceShare;

import java.util.HashMap;

public class ElraVikShare extends ElraVikFront<InterfaceShare> {
	private static final ElraVikShare sInstance = new ElraVikShare();

	public static ElraVikShare getInstance() {
		return sInstance;
	}

	public static void share(HashMap<String, String> info) {
		sInstance.mPlugin.share(info);
	}
}
