/*
 * Payment plugin: pays from a product map, then reports the order id.
 */
package com.elravik.framework;

import java.util.Map;

public interface InterfaceIAP extends InterfacePlugin {
	void payForProduct(Map<String, String> productInfo);

	String getOrderId();
}
