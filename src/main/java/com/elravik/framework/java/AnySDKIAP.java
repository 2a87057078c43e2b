/*
 * Game-side front for payment: the one shared instance forwards pay and order-id calls to the IAP
 * plugin that ElraVik sets.
 */
package com.elravik.framework.java;

import com.elravik.framework.InterfaceIAP;

import java.util.Map;

public class AnySDKIAP extends ElraVikFront<InterfaceIAP> {
	private static final AnySDKIAP sInstance = new AnySDKIAP();

	public static AnySDKIAP getInstance() {
		return sInstance;
	}

	public void payForProduct(Map<String, String> productInfo) {
		mPlugin.payForProduct(productInfo);
	}

	public String getOrderId() {
		return mPlugin.getOrderId();
	}
}
