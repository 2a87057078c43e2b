/*
 * Links user plugins to the framework. onActionResult passes a result to ElraVikUser's listener,
 * and getAccessToken POSTs a form on a new thread and reports the body or the failure to an
 * SdkHttpListener.
 */
package com.elravik.framework;

import android.content.Context;
import android.util.Log;

import com.elravik.Util.SdkHttpListener;
import com.elravik.framework.java.ElraVikUser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;
import java.util.Scanner;

public class UserWrapper {
	private static final String TAG = "UserWrapper";

	/**
	 * Hands a user plugin's result to the ElraVikUser listener.
	 */
	public static void onActionResult(int code, String msg) {
		ElraVikUser.getInstance().onCallBack(code, msg);
	}

	/**
	 * POSTs the info as a form to info.get("server_url") off the main thread, then calls back
	 * onResponse with the body, or onError on any failure.
	 */
	public static void getAccessToken(Context context, final Hashtable<String, String> info,
			final SdkHttpListener listener) {
		// Both listener methods run on this worker thread, not on the caller's.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body;
				try {
					StringBuilder form = new StringBuilder();
					for (Map.Entry<String, String> field : info.entrySet()) {
						// Pairs are joined with & in Hashtable order, with both sides URL-encoded;
						// e.g. {a=1, b=x y} gives a=1&b=x+y, and server_url is sent as a field
						// too.
						form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
								.append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
					}
					HttpURLConnection conn = (HttpURLConnection) new URL(info.get("server_url")).openConnection();
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = conn.getOutputStream();
					out.write(form.toString().getBytes("UTF-8"));
					out.close();
					if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
						throw new Exception("HTTP " + conn.getResponseCode());
					}
					// The \A delimiter makes next() return the whole body; an empty body throws
					// NoSuchElementException and so ends in onError, like a non-200 status.
					body = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
				} catch (Exception e) {
					Log.e(TAG, "getAccessToken failed", e);
					listener.onError();
					return;
				}
				Log.d(TAG, "getAccessToken: " + body);
				listener.onResponse(body);
			}
		}).start();
	}
}
