package com.elravik.framework.java;

import java.util.Map;

/**
 * One argument of ElraVikUser.callFunction, handed to the plugin's method as it is.
 */
public class ElraVikParam {
	private final Object mValue;

	/**
	 * The int is boxed; Method.invoke unboxes it again for an int parameter.
	 */
	public ElraVikParam(int value) {
		mValue = value;
	}

	public ElraVikParam(Map<String, String> value) {
		mValue = value;
	}

	public Object getValue() {
		return mValue;
	}
}
