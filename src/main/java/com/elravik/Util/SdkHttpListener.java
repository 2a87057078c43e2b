/*
 * Callback for UserWrapper.getAccessToken: gets the response body, or an error.
 */
package com.elravik.Util;

public interface SdkHttpListener {
	void onResponse(String response);

	void onError();
}
