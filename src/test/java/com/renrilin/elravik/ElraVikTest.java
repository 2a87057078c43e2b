/*
 * Robolectric tests that drive the extension the way the AIR runtime does. Each call wraps Java
 * values as FREObjects, looks up the function by name in the context's function map and reads back
 * a string. Later results are read from the context's events list, which is polled while the main
 * looper is idled. setUp resets the static login state, starts a local HTTP login server with the
 * key and secret that init passes, and builds a fresh context; tearDown disposes the context and
 * stops the server.
 */
package com.renrilin.elravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.duoku.platform.DkPlatform;
import com.elravik.framework.BDGameWrapper;
import com.sun.net.httpserver.HttpServer;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import standin.AnalyticsStandIn;
import standin.LoginServer;

@RunWith(RobolectricTestRunner.class)
public class ElraVikTest {
	/**
	 * Log tags of all seven fronts; each front logs under its simple class name, which is how the
	 * debug test finds its setDebugMode message.
	 */
	private static final String[] FRONTS = { "ElraVikUser", "ElraVikPush", "ElraVikAnalytics", "ElraVikAds",
			"ElraVikShare", "ElraVikSocial", "AnySDKIAP" };

	private HttpServer server;
	private String serverUrl;
	private Activity activity;
	private FREContext context;

	@Before
	public void setUp() throws Exception {
		// BDGameWrapper keeps its first init for the process: each test inits it anew.
		ReflectionHelpers.setStaticField(BDGameWrapper.class, "mIsInited", false);
		// The login state is static too, so a login left by an earlier test would leak into later
		// isLogined checks.
		BDGameWrapper.setLogined(false);
		// The login reports this account: "alice" gives success with that name, and null, as in
		// the cancel test, gives a cancel.
		DkPlatform.account = "alice";
		server = LoginServer.start("demo-key", "demo-secret");
		serverUrl = "http://localhost:" + server.getAddress().getPort() + "/login";
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The AIR activity wrapper must know the activity, since the activity-result test
		// dispatches through it.
		AndroidActivityWrapper.GetAndroidActivityWrapper().setActivity(activity);
		context = new AnyExtension().createContext("test");
	}

	@After
	public void tearDown() {
		context.dispose();
		server.stop(0);
	}

	private String call(String name, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// Integers and Booleans become their FRE types and anything else is cast to String;
			// e.g. call("ElraVik_showAds", 2) sends an int, and any other type throws
			// ClassCastException.
			objects[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i])
					: args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i]) : FREObject.newObject((String) args[i]);
		}
		// An unregistered name makes get return null, so the call throws NullPointerException and
		// fails the test.
		FREObject ret = context.getFunctions().get(name).call(context, objects);
		// Functions that return null give null here; any other result must be a string, which is
		// why state queries answer "1" or "0".
		return ret == null ? null : ret.getAsString();
	}

	private void init(String secret, String mode) throws Exception {
		// Passes the key, the given secret, a private key, the login URL and a mode string; only
		// the exact mode "debug" turns debug on.
		call("ElraVik_Init", "demo-key", secret, "private", serverUrl, mode);
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		// Polls up to 100 times with 50 ms sleeps, about 5 seconds, idling the main looper each
		// round so posted callbacks run; on timeout it returns quietly and leaves the failure to
		// the next assertion.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Waits for the first status event of that code and returns its payload. */
	private String event(String code) throws InterruptedException {
		await(() -> context.events.stream().anyMatch(e -> e.startsWith(code + " ")));
		// Events are stored as "CODE payload"; the payload starts after the code and one space,
		// and get throws if no such event came in time.
		return context.events.stream().filter(e -> e.startsWith(code + " ")).findFirst().get().substring(code.length() + 1);
	}

	private static boolean pluginWrapperLogged(String msg) {
		return ShadowLog.getLogsForTag("PluginWrapper").stream().anyMatch(log -> log.msg.equals(msg));
	}

	@Test
	public void contextHandsActivityResultsOnUntilDisposed() throws Exception {
		init("demo-secret", "release");
		call("ElraVik_login");
		event("EVENT_ElraVikUser");
		// RESULT_OK is -1, which is why the expected log ends in -1.
		AndroidActivityWrapper.GetAndroidActivityWrapper().onActivityResult(7, Activity.RESULT_OK, null);
		assertTrue(pluginWrapperLogged("onActivityResult 7, -1"));

		context.dispose();
		// PluginWrapper.onActivityResult logs even when it has no plugins, so a missing log shows
		// that after dispose the result no longer reaches it.
		AndroidActivityWrapper.GetAndroidActivityWrapper().onActivityResult(8, Activity.RESULT_OK, null);
		assertFalse(pluginWrapperLogged("onActivityResult 8, -1"));
		// Dispose also ends the login and drops the user plugin, so "destroy" can no longer be
		// found.
		assertFalse(BDGameWrapper.isLogined());
		assertEquals("0", call("ElraVik_isSupport", "destroy"));
		// Disposing a fresh extension clears the shared static context.
		new AnyExtension().dispose();
		assertNull(AnyExtension.context);
	}

	@Test
	public void initSetsPluginsGoingAndDebugOnlyForDebug() throws Exception {
		init("demo-secret", "debug");
		// The key passed to init reaches the user plugin's wrapper through the developer info
		// under uApiKey.
		assertEquals("demo-key", BDGameWrapper.getUApiKey());
		assertEquals("110000", call("ElraVik_getPluginId"));
		for (String front : FRONTS) {
			// Each front's first log must be its setDebugMode message, so ElraVikSocial gets one
			// too, though it has no plugin.
			assertEquals(front, "setDebugMode invoked!", ShadowLog.getLogsForTag(front).get(0).msg);
		}
		ShadowLog.clear();
		// A second init with "Debug" must leave every front silent, so the mode match is
		// case-sensitive.
		init("demo-secret", "Debug");
		for (String front : FRONTS) {
			assertTrue(front, ShadowLog.getLogsForTag(front).isEmpty());
		}
	}

	@Test
	public void channelIdAndCustomParamComeFromTheConfig() throws Exception {
		// Called without init, so these values come from the config alone.
		assertEquals("110000", call("ElraVik_GetChannelId"));
		assertEquals("bdgame", call("ElraVik_GetCustomParam"));
	}

	@Test
	public void anyDestroyEndsTheLoginAndReleases() throws Exception {
		init("demo-secret", "release");
		call("ElraVik_login");
		event("EVENT_ElraVikUser");
		// AnyDestroy ends the login and releases the plugins, so "destroy" is no longer found
		// afterwards.
		call("ElraVik_AnyDestroy");
		assertFalse(BDGameWrapper.isLogined());
		assertEquals("0", call("ElraVik_isSupport", "destroy"));
	}

	@Test
	public void loginReachesTheServerAndReportsTheAccount() throws Exception {
		init("demo-secret", "release");
		assertEquals("0", call("ElraVik_isLogined"));
		call("ElraVik_login");
		assertEquals("{\"arg0\":0,\"arg1\":\"alice\"}", event("EVENT_ElraVikUser"));
		assertEquals("1", call("ElraVik_isLogined"));
		assertEquals("alice", call("ElraVik_getUserID"));
	}

	@Test
	public void cancelledLoginReportsOne() throws Exception {
		DkPlatform.account = null;
		init("demo-secret", "release");
		call("ElraVik_login");
		// Code 1 marks a cancel, distinct from the -1 of the server failures in the next test.
		assertEquals("{\"arg0\":1,\"arg1\":\"login cancel\"}", event("EVENT_ElraVikUser"));
		assertEquals("0", call("ElraVik_isLogined"));
	}

	@Test
	public void loginThatTheServerRefusesOrCannotReachReportsMinusOne() throws Exception {
		init("wrong-secret", "release");
		call("ElraVik_login");
		assertEquals("{\"arg0\":-1,\"arg1\":\"status fail\"}", event("EVENT_ElraVikUser"));
		assertEquals("0", call("ElraVik_isLogined"));

		context.events.clear();
		// With the server stopped the POST fails, so getAccessToken calls onError, and the login
		// reports that message.
		server.stop(0);
		// Reset for the same reason as in setUp, so the second init takes effect.
		ReflectionHelpers.setStaticField(BDGameWrapper.class, "mIsInited", false);
		init("demo-secret", "release");
		call("ElraVik_login");
		assertEquals("{\"arg0\":-1,\"arg1\":\"getAccessToken onError\"}", event("EVENT_ElraVikUser"));
	}

	@Test
	public void userPluginFunctionsByName() throws Exception {
		init("demo-secret", "release");
		call("ElraVik_login");
		event("EVENT_ElraVikUser");
		assertEquals("1", call("ElraVik_isSupport", "destroy"));
		assertEquals("0", call("ElraVik_isSupport", "showToolBar"));
		// A name that isn't found is skipped and leaves the login in place.
		call("ElraVik_callFunction", "showToolBar", 2);
		assertEquals("1", call("ElraVik_isLogined"));
		// destroy, found on UserBDGame by reflection, ends the login.
		call("ElraVik_callFunction", "destroy");
		assertEquals("0", call("ElraVik_isLogined"));
	}

	@Test
	public void shareReportsTheShareAndRefusesAnEmptyText() throws Exception {
		init("demo-secret", "release");
		call("ElraVik_share", "Title", "http://t", "Site", "http://s", "Text", "Comment");
		assertEquals("{\"arg0\":0,\"arg1\":\"shared to Site: Title - Text\"}", event("EVENT_ElraVikShare"));
		context.events.clear();
		// An empty fifth argument, the text, is refused with code 1.
		call("ElraVik_share", "Title", "http://t", "Site", "http://s", "", "Comment");
		assertEquals("{\"arg0\":1,\"arg1\":\"share failed: no text\"}", event("EVENT_ElraVikShare"));
	}

	@Test
	public void pushRegistersSetsAliasesAndDeliversMessages() throws Exception {
		init("demo-secret", "release");
		PushAgent agent = PushAgent.getInstance(activity);
		call("ElraVik_startPush");
		assertNotNull(UmengRegistrar.getRegistrationId(activity));
		call("ElraVik_setAlias", "alice");
		// Aliases arrive asynchronously, so the test waits; the plugin stores "alice" as
		// "plugin-x:alice".
		await(() -> agent.aliases.contains("plugin-x:alice"));
		assertTrue(agent.aliases.contains("plugin-x:alice"));
		call("ElraVik_delAlias", "alice");
		await(() -> agent.aliases.isEmpty());
		assertTrue(agent.aliases.isEmpty());

		// sendMessage is true while push is open and false after closePush; the message arrives
		// with code 0, as MyPushIntentService sends it.
		assertTrue(agent.sendMessage("hello"));
		assertEquals("{\"arg0\":0,\"arg1\":\"hello\"}", event("EVENT_ElraVikPush"));
		call("ElraVik_closePush");
		assertFalse(agent.sendMessage("late"));
	}

	@Test
	public void aliasBeforeStartPushIsDropped() throws Exception {
		init("demo-secret", "release");
		call("ElraVik_setAlias", "alice");
		call("ElraVik_startPush");
		// Sleeps instead of awaiting, because the check is that nothing arrives within 200 ms.
		Thread.sleep(200);
		assertTrue(PushAgent.getInstance(activity).aliases.isEmpty());
	}

	@Test
	public void payAnswersUnpaidWithItsOrderId() throws Exception {
		init("demo-secret", "release");
		call("ElraVik_pay", "p1", "Gold", "6.00", "1", "r1", "s1");
		// Read right after pay, so this order id belongs to this pay and must appear in its event
		// message.
		String orderId = call("ElraVik_getOrderId");
		assertEquals("{\"arg0\":1,\"arg1\":\"unpaid: order " + orderId + " for p1\"}", event("EVENT_AnySDKIAP"));
	}

	@Test
	public void adsShowAndHideAtThePosition() throws Exception {
		init("demo-secret", "release");
		// Show reports code 0 and hide reports code 1, and each names the position.
		call("ElraVik_showAds", 2);
		assertEquals("{\"arg0\":0,\"arg1\":\"ads shown at 2\"}", event("EVENT_ElraVikAds"));
		context.events.clear();
		call("ElraVik_hideAds", 2);
		assertEquals("{\"arg0\":1,\"arg1\":\"ads hidden at 2\"}", event("EVENT_ElraVikAds"));
	}

	@Test
	public void analyticsGetsTheValuesGiven() throws Exception {
		init("demo-secret", "release");
		// Cleared after init, so only the calls below are recorded.
		AnalyticsStandIn.records.clear();
		call("ElraVik_startSession");
		call("ElraVik_setSessionContinueMillis", 30000);
		call("ElraVik_setCaptureUncaughtException", true);
		call("ElraVik_logEvent", "levelUp");
		call("ElraVik_logError", "e1", "boom");
		call("ElraVik_stopSession");
		assertEquals(Arrays.asList("startSession", "sessionContinueMillis 30000", "captureUncaughtException true",
				"event levelUp", "error e1: boom", "stopSession"), AnalyticsStandIn.records);
	}
}
