/*
 * Push plugin contract: starts and closes push, and sets and deletes aliases.
 */
package com.elravik.framework;

public interface InterfacePush extends InterfacePlugin {
	void startPush();

	void closePush();

	void setAlias(String alias);

	void delAlias(String alias);
}
