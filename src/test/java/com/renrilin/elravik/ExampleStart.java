package com.renrilin.elravik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.duoku.platform.DkPlatform;
import com.sun.net.httpserver.HttpServer;
import com.umeng.message.PushAgent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.LoginServer;

/**
 * The start: does AIR's part. Gives the host stand-in an activity, creates the context and calls
 * the functions of -Dcalls ("name,arg,...;name,..."), printing what each returns and every status
 * event. Arguments are ints, true/false or strings ('6' is a string); {server} is the login server stand-in's URL
 * (app key demo-key, secret demo-secret). "account,NAME" signs NAME in on the Duoku login screen
 * stand-in, "push,TEXT" has the push service stand-in send TEXT.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleStart {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		// The server binds port 0, so the URL must use the port it actually got.
		HttpServer server = LoginServer.start("demo-key", "demo-secret");
		String url = "http://localhost:" + server.getAddress().getPort() + "/login";
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// This must come before createContext, because the context reads its activity from this
		// wrapper.
		AndroidActivityWrapper.GetAndroidActivityWrapper().setActivity(activity);
		FREContext context = new AnyExtension().createContext("ElraVik");
		Map<String, FREFunction> functions = context.getFunctions();
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] parts = call.trim().split(",");
			if (parts[0].equals("account")) {
				DkPlatform.account = parts[1];
			} else if (parts[0].equals("push")) {
				System.out.println("push sent: " + PushAgent.getInstance(activity).sendMessage(parts[1]));
			} else {
				FREObject[] args = new FREObject[parts.length - 1];
				for (int i = 1; i < parts.length; i++) {
					String arg = parts[i].replace("{server}", url);
					// Quotes are tested first, so '6' gives the string 6. Then 6 or -6 gives an
					// int, and parseInt throws beyond int range.
					args[i - 1] = arg.matches("'.*'") ? FREObject.newObject(arg.substring(1, arg.length() - 1))
							: arg.matches("-?\\d+") ? FREObject.newObject(Integer.parseInt(arg))
							: arg.matches("true|false") ? FREObject.newObject(Boolean.parseBoolean(arg)) : FREObject.newObject(arg);
				}
				System.out.println(parts[0] + " returned " + functions.get(parts[0]).call(context, args));
			}
			// Waits for the events and background work that the call set off.
			for (int seen = -1, quiet = 0; quiet < 5; quiet = context.events.size() == seen ? quiet + 1 : 0) {
				seen = context.events.size();
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		context.dispose();
		server.stop(0);
	}
}
