/*
 * Receives a plugin result's code and message from a front's onCallBack.
 */
package com.elravik.framework.java;

public interface ElraVikListener {
	void onCallBack(int code, String msg);
}
