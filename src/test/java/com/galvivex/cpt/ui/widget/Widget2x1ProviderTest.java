/*
 * Renders the 2x1 weather widget under Robolectric and checks its city, condition, sign and digit
 * images and click bindings, plus how it answers the refresh, city-update and switch broadcasts.
 * The nested WidgetHost shadow sends a provider-wide update to each of that provider's widget ids
 * and reapplies partial updates onto the current views. Tests usually store a city and scan its
 * files before creating the widget, then read the hosted view back.
 */
package com.galvivex.cpt.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import com.galvivex.cpt.R;
import com.galvivex.cpt.a.WeatherManager;
import com.galvivex.cpt.ui.AppTestBase;
import com.galvivex.cpt.ui.MainActivity;

@Config(shadows = Widget2x1ProviderTest.WidgetHost.class)
public class Widget2x1ProviderTest extends AppTestBase {
	/** Applies a provider-wide update to each of the provider's widgets, as the phone's widget host does. */
	@Implements(AppWidgetManager.class)
	public static class WidgetHost extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// Fans the provider-wide update out to the int[] overload with every id registered for
			// this provider, so each hosted widget gets the same views.
			updateAppWidget(getAppWidgetIds(provider), views);
		}

		/** A partial update changes only what it sets on the widget's current views. */
		@Implementation
		protected void partiallyUpdateAppWidget(int[] ids, RemoteViews views) {
			for (int id : ids) {
				// Reapplying onto the existing view keeps whatever the update leaves unset, such
				// as click listeners bound by an earlier full update.
				views.reapply(RuntimeEnvironment.getApplication(), getViewFor(id));
			}
		}
	}

	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

	private static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	private static int imageOf(View widget, int id) {
		ImageView image = widget.findViewById(id);
		// Yields the resource id the drawable was created from, or 0 when no image is set; the
		// no-temperature case expects that 0.
		return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void widgetShowsCurrentCityWithSignAndDigitsAndBindsTaps() throws Exception {
		// The city is stored and its weather files are scanned before the widget is created, so
		// the widget's first render has data to show.
		storeCity("101070101").scanWeatherFiles();
		View widget = widgets.getViewFor(widgets.createWidget(Widget2x1Provider.class, R.layout.widget_2x1));
		assertEquals("沈阳", text(widget, R.id.city_text));
		assertEquals("晴", text(widget, R.id.weather_text));
		assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_temp_negative).getVisibility());
		assertEquals(R.drawable.widget_num_0, imageOf(widget, R.id.widget_temp_first_digit));
		assertEquals(R.drawable.widget_num_8, imageOf(widget, R.id.widget_temp_second_digit));
		assertTrue(widget.findViewById(R.id.widget_refresh_btn).hasOnClickListeners());
		assertTrue(widget.findViewById(R.id.city_text).hasOnClickListeners());
		assertTrue(widget.findViewById(R.id.widget_temp_second_digit).hasOnClickListeners());
	}

	@Test
	public void withoutCityOrNumericTemperatureTheWidgetShowsLess() throws Exception {
		View widget = widgets.getViewFor(widgets.createWidget(Widget2x1Provider.class, R.layout.widget_2x1));
		assertEquals("未知", text(widget, R.id.city_text));
		assertEquals("未知", text(widget, R.id.weather_text));

		resetState();
		WeatherManager manager = storeCity("101010100");
		manager.scanWeatherFiles();
		// A non-numeric temperature leaves the first digit without an image (0) and hides the
		// sign, while the city name still shows.
		manager.getCurrentCity().realTime.temperature = "暂无";
		widget = widgets.getViewFor(widgets.createWidget(Widget2x1Provider.class, R.layout.widget_2x1));
		assertEquals("北京", text(widget, R.id.city_text));
		assertEquals(0, imageOf(widget, R.id.widget_temp_first_digit));
		assertEquals(View.GONE, widget.findViewById(R.id.widget_temp_negative).getVisibility());
	}

	@Test
	public void refreshBroadcastDownloadsSavesAndRerenders() throws Exception {
		WeatherManager manager = storeCity("101280601");
		manager.scanWeatherFiles();
		File file = new File(context.getFilesDir(), "weather_101280601.xml");
		assertTrue(file.delete());
		// With the file deleted and the name blanked, the expected name can only appear after the
		// refresh downloads, saves and re-renders; file.exists then confirms the save.
		manager.getCurrentCity().cityName = "";
		View widget = widgets.getViewFor(widgets.createWidget(Widget2x1Provider.class, R.layout.widget_2x1));

		context.sendBroadcast(new Intent(Widget2x1Provider.ACTION_REFRESH));
		waitFor(() -> text(widget, R.id.city_text).equals("深圳"));
		assertTrue(file.exists());
		assertEquals(R.drawable.widget_num_2, imageOf(widget, R.id.widget_temp_first_digit));
	}

	@Test
	public void refreshBroadcastOfflineTellsTheUser() throws Exception {
		storeCity("101280601").scanWeatherFiles();
		// The network goes off before the broadcast, so the refresh cannot download and the toast
		// is the outcome checked.
		goOffline();
		context.sendBroadcast(new Intent(Widget2x1Provider.ACTION_REFRESH));
		waitFor(() -> "网络不可用".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void updateCityBroadcastRescansAndFallsBackToCurrentCity() throws Exception {
		storeCity("101010100").scanWeatherFiles();
		// A full update replaces the widget's views, as the phone's widget host does.
		widgets.setAlwaysRecreateViewsDuringUpdate(true);
		int id = widgets.createWidget(Widget2x1Provider.class, R.layout.widget_2x1);
		// The provider's static cityId has to match the stored city after the first render.
		assertEquals("101010100", Widget2x1Provider.cityId);

		// Deleting the old file and forgetting cities before storing a new one means only a rescan
		// on the update broadcast can find the new city.
		assertTrue(new File(context.getFilesDir(), "weather_101010100.xml").delete());
		forgetCities();
		storeCity("101020100");
		context.sendBroadcast(new Intent(Widget2x1Provider.ACTION_UPDATE_CITY));
		waitFor(() -> text(widgets.getViewFor(id), R.id.city_text).equals("上海"));
		assertEquals("101020100", Widget2x1Provider.cityId);
		// The full update replaced the views, so the click bindings found here must have been set
		// again by that update.
		assertTrue(widgets.getViewFor(id).findViewById(R.id.widget_refresh_btn).hasOnClickListeners());
		assertTrue(widgets.getViewFor(id).findViewById(R.id.city_text).hasOnClickListeners());
	}

	@Test
	public void switchBroadcastOpensMainScreen() throws Exception {
		context.sendBroadcast(new Intent(Widget2x1Provider.ACTION_SWITCH_MAIN_SCREEN));
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		// An activity started from a non-activity context such as a broadcast receiver needs
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// getNextStartedActivity consumed the first intent, so null here means no second activity
		// was started.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
