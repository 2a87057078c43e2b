/*
 * Front for ads: forwards show and hide, with the position, to the configured ads plugin.
 */
package com.elravik.framework.java;

import com.elravik.framework.InterfaceAds;

public class ElraVikAds extends ElraVikFront<InterfaceAds> {
	private static final ElraVikAds sInstance = new ElraVikAds();

	public static ElraVikAds getInstance() {
		return sInstance;
	}

	public void showAds(int pos) {
		mPlugin.showAds(pos);
	}

	public void hideAds(int pos) {
		mPlugin.hideAds(pos);
	}
}
