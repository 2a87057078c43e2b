/*
 * User plugin contract: login, login state, user id and plugin id.
 */
package com.elravik.framework;

public interface InterfaceUser extends InterfacePlugin {
	void login();

	boolean isLogined();

	String getUserID();

	String getPluginId();
}
