package com.duoku.platform;

/** Stand-in for the Baidu Duoku SDK (a sign-in service): the answer of an SDK screen. */
public interface IDKSDKCallBack {
	void onResponse(String json);
}
