/*
 * Share plugin contract: shares what a string-to-string map describes.
 */
package com.elravik.framework;

import java.util.Map;

public interface InterfaceShare extends InterfacePlugin {
	void share(Map<String, String> info);
}
