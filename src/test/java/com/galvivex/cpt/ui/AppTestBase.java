package com.galvivex.cpt.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.galvivex.cpt.a.WeatherManager;
import com.galvivex.cpt.ui.widget.Widget2x1Provider;

import weather.WeatherServer;

/**
 * Starts the weather server replacement once and points the app at it through the standard proxy
 * settings; clears the app's and the stand-ins' static state before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	static final String URL = "http://etwap.cn/xml/weather/weather_and.jsp?cid=";
	private static WeatherServer server;

	@Before
	public void resetState() throws Exception {
		if (server == null) {
			server = new WeatherServer(0, Paths.get("stubs/server/cities.txt"));
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		forgetCities();
		Widget2x1Provider.cityId = "";
		com.offerem.e offers = com.offerem.e.a((android.content.Context) null);
		offers.offersShown = false;
		offers.offersOpenedFrom = null;
		offers.handedBack = null;
		com.renyet.c.a(null).exited = false;
		com.feedback.b_2.opened = null;
	}

	/** Drops the manager, as a new process would; the next getInstance scans afresh. */
	public static void forgetCities() throws Exception {
		Field instance = WeatherManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/** Lets the main looper run what is due within 100 ms: dialog clicks, layout, broadcasts. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Idles the main looper until done holds, while background tasks run. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	/** Saves a city's weather file as the download tasks do, and returns the manager. */
	public static WeatherManager storeCity(String cityId) throws Exception {
		String file = RuntimeEnvironment.getApplication().getFilesDir() + "/weather_" + cityId + ".xml";
		try (InputStream in = new URL(URL + cityId).openStream(); FileOutputStream out = new FileOutputStream(file)) {
			in.transferTo(out);
		}
		return WeatherManager.getInstance(RuntimeEnvironment.getApplication());
	}

	public static boolean broadcastSent(String action) {
		for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (action.equals(intent.getAction())) {
				return true;
			}
		}
		return false;
	}

	public static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}
}
