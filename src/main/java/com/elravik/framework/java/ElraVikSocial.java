package com.elravik.framework.java;

import com.elravik.framework.InterfacePlugin;

/**
 * The social type: this package configures no plugin for it.
 */
public class ElraVikSocial extends ElraVikFront<InterfacePlugin> {
	/**
	 * initPluginSystem never sets a plugin here, so setDebugMode only stores the flag.
	 */
	private static final ElraVikSocial sInstance = new ElraVikSocial();

	public static ElraVikSocial getInstance() {
		return sInstance;
	}
}
