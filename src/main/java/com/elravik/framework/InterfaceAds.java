/*
 * Ads plugin contract: show or hide ads at an integer position.
 */
package com.elravik.framework;

public interface InterfaceAds extends InterfacePlugin {
	void showAds(int pos);

	void hideAds(int pos);
}
