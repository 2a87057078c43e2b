package com.adobe.fre;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Adobe AIR runtime: the context that AIR gets from an extension. Status events
 * are printed and kept, "code level", as AIR would deliver them to ActionScript.
 */
public abstract class FREContext {
	public final List<String> events = new CopyOnWriteArrayList<String>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
	}

	/**
	 * This prints and keeps the event at once, unlike AIR, which queues it for ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		System.out.println("event " + code + " " + level);
		events.add(code + " " + level);
	}
}
