/*
 * Front for the user plugin: forwards login and state queries. It also finds and invokes any
 * public plugin method by name, which is how plugin-only calls such as UserBDGame.destroy are
 * reached.
 */
package com.elravik.framework.java;

import com.elravik.framework.InterfaceUser;

import java.lang.reflect.Method;

public class ElraVikUser extends ElraVikFront<InterfaceUser> {
	private static final ElraVikUser sInstance = new ElraVikUser();

	public static ElraVikUser getInstance() {
		return sInstance;
	}

	public void login() {
		LogD("login");
		mPlugin.login();
	}

	public boolean isLogined() {
		return mPlugin.isLogined();
	}

	public String getUserID() {
		return mPlugin.getUserID();
	}

	public String getPluginId() {
		return mPlugin.getPluginId();
	}

	public boolean isSupportFunction(String name) {
		return findFunction(name) != null;
	}

	/**
	 * Calls the user plugin's public method of that name with the params' values; skipped when
	 * there is no plugin or no such method.
	 */
	public void callFunction(String name, ElraVikParam... params) {
		Method function = findFunction(name);
		LogD("callFunction " + name + (function == null ? " skipped" : ""));
		if (function == null) {
			return;
		}
		// Each param unwraps to its Integer or Map; if the count or types don't fit the method,
		// invoke throws, and the catch only prints it.
		Object[] args = new Object[params.length];
		for (int i = 0; i < params.length; i++) {
			args[i] = params[i].getValue();
		}
		try {
			function.invoke(mPlugin, args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Method findFunction(String name) {
		if (mPlugin != null) {
			// getMethods includes inherited public methods such as toString; the first match by
			// name wins, so overloads aren't told apart.
			for (Method method : mPlugin.getClass().getMethods()) {
				if (method.getName().equals(name)) {
					return method;
				}
			}
		}
		return null;
	}
}
