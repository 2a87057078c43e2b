package com.elravik.framework;

/**
 * What every plugin has, whatever its type.
 */
public interface InterfacePlugin {
	/**
	 * ElraVikFront.setDebugMode calls this only when a plugin is already set.
	 */
	void setDebugMode(boolean debug);
}
