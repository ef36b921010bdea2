/*
 * Checks the launch path: the welcome activity finishes and starts the city picker when no city is
 * stored, or the main screen when one is. The no-city case also sends the widget city-update
 * broadcast, and the picker then shows a toast asking for a city.
 */
package com.galvivex.cpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.galvivex.cpt.R;
import com.galvivex.cpt.ui.widget.Widget2x1Provider;

public class StartTest extends AppTestBase {
	private Intent launch() throws Exception {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent[] next = new Intent[1];
		// The one-slot array lets the lambda keep the intent it found, because a lambda cannot
		// assign a local variable. waitFor keeps calling the lambda until it returns true.
		waitFor(() -> (next[0] = nextStarted(welcome)) != null);
		assertTrue(welcome.isFinishing());
		return next[0];
	}

	@Test
	public void launchWithoutCityRefreshesWidgetsAndAsksForOne() throws Exception {
		Intent next = launch();
		assertEquals(AddCityActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("WeatherActivity", next.getStringExtra("activityname"));
		assertTrue(broadcastSent(Widget2x1Provider.ACTION_UPDATE_CITY));
		Robolectric.buildActivity(AddCityActivity.class, next).setup();
		assertEquals("请先选择一个城市", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void launchWithStoredCityOpensMainScreen() throws Exception {
		storeCity("101010100");
		assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
	}

	@Test
	public void thermometerActivityShowsMainLayout() {
		CellphoneThermometerActivity activity = Robolectric.buildActivity(CellphoneThermometerActivity.class)
				.setup().get();
		assertNotNull(activity.findViewById(R.id.tensImage));
	}
}
