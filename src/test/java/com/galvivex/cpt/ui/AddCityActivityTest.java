/*
 * Robolectric tests of AddCityActivity: the hot-city grid, search by pinyin or by name, adding a
 * city by downloading from the weather server set up in AppTestBase, and where leaving leads. The
 * activityname extra names the caller, and WeatherActivity and CityManagerActivity lead to
 * different exits.
 */
package com.galvivex.cpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.galvivex.cpt.R;
import com.galvivex.cpt.a.WeatherInfo;
import com.galvivex.cpt.a.WeatherManager;

public class AddCityActivityTest extends AppTestBase {
	/**
	 * setup runs create, start and resume, so the grid is already filled when the test reads it.
	 */
	private AddCityActivity open(String caller) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCityActivity.class)
				.putExtra("activityname", caller);
		return Robolectric.buildActivity(AddCityActivity.class, intent).setup().get();
	}

	/** The text a grid entry shows: city name, then the province part. */
	private static String shown(AddCityActivity activity, int position) {
		GridView grid = activity.findViewById(R.id.gv_cities);
		View item = grid.getAdapter().getView(position, null, grid);
		return ((TextView) item.findViewById(R.id.cityNameText)).getText().toString()
				+ ((TextView) item.findViewById(R.id.provinceNameText)).getText();
	}

	@Test
	public void hotCitiesShowTheirNamesInFourColumns() {
		AddCityActivity activity = open("CityManagerActivity");
		GridView grid = activity.findViewById(R.id.gv_cities);
		// Hot cities fill twelve cells in four columns; each cityItems entry keeps the id and
		// name, while the cell shows only the name.
		assertEquals(4, grid.getNumColumns());
		assertEquals(12, grid.getAdapter().getCount());
		assertEquals("北京", shown(activity, 0));
		assertEquals("101010100 北京", activity.cityItems.get(0));
	}

	@Test
	public void searchTriesPinyinThenNameAndClearBringsHotCitiesBack() {
		AddCityActivity activity = open("CityManagerActivity");
		EditText search = activity.findViewById(R.id.searchcity);
		GridView grid = activity.findViewById(R.id.gv_cities);
		TextView empty = activity.findViewById(R.id.nochooice_list);
		// The trailing space is ignored; pinyin finds two cities, shown one per row with the
		// province after a dash, and the hot-city heading is hidden.
		search.setText("Bei ");
		idle();
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(1, grid.getNumColumns());
		assertTrue(activity.cityItems.contains("101301301 广西.北海 beihai"));
		assertEquals("北海 - 广西", shown(activity, activity.cityItems.indexOf("101301301 广西.北海 beihai")));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_hotcity).getVisibility());

		// A Chinese character is matched against names instead: seven cities contain 州.
		search.setText("州");
		assertEquals(7, grid.getAdapter().getCount());
		assertEquals(View.GONE, empty.getVisibility());

		search.setText("xyz");
		assertEquals(0, grid.getAdapter().getCount());
		assertEquals(View.VISIBLE, empty.getVisibility());

		// Clear must restore the hot-city state fully: the empty search box, twelve cells, four
		// columns and the heading.
		activity.findViewById(R.id.btn_clear).performClick();
		idle();
		assertEquals("", search.getText().toString());
		assertEquals(12, grid.getAdapter().getCount());
		assertEquals(4, grid.getNumColumns());
		assertEquals(View.GONE, empty.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hotcity).getVisibility());

		// A city database that can't be opened leaves nothing to close when the screen pauses.
		File db = new File(activity.getFilesDir(), "databases/citydb.db");
		// Both steps are asserted so that the pause below really meets a database that can't be
		// opened.
		assertTrue(db.delete() && db.mkdir());
		Robolectric.buildActivity(AddCityActivity.class).setup().pause();
	}

	@Test
	public void tappingAHotCityDownloadsItAndOpensMainScreen() throws Exception {
		// The scan leaves only the placeholder, so the added city becomes entry 0 and current.
		WeatherManager manager = WeatherManager.getInstance(RuntimeEnvironment.getApplication());
		manager.scanWeatherFiles();
		AddCityActivity activity = open("WeatherActivity");
		GridView grid = activity.findViewById(R.id.gv_cities);
		// The progress dialog shows at once while the download runs in the background; waitFor
		// idles the main looper until the task has cleared progressDialog.
		grid.performItemClick(null, 2, 2);
		ProgressDialog dialog = activity.progressDialog;
		assertTrue(dialog.isShowing());
		waitFor(() -> activity.progressDialog == null);

		assertFalse(dialog.isShowing());
		assertTrue(new File(activity.getFilesDir(), "weather_101280101.xml").exists());
		WeatherInfo city = manager.getCurrentCity();
		assertEquals("101280101", city.cityId);
		assertEquals("广州", city.cityName);
		assertEquals("21℃", city.realTime.temperature);
		assertEquals(2, manager.getCityCount());
		assertEquals(city, manager.getCity(0));
		assertEquals("", manager.getCity(1).cityId);
		// Opened from WeatherActivity, a successful add goes on to MainActivity and finishes the
		// picker.
		assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineOrFailedDownloadsAddNothing() throws Exception {
		AddCityActivity activity = open("CityManagerActivity");
		EditText search = activity.findViewById(R.id.searchcity);
		GridView grid = activity.findViewById(R.id.gv_cities);
		// lasa finds one city whose download fails, which gives the failure toast and no weather
		// file.
		search.setText("lasa");
		grid.performItemClick(null, 0, 0);
		assertTrue(activity.progressDialog.isShowing());
		waitFor(() -> activity.progressDialog == null);
		assertEquals("添加城市失败", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(activity.getFilesDir(), "weather_101140101.xml").exists());

		// Offline, the click is refused before any dialog, so progressDialog stays null.
		goOffline();
		grid.performItemClick(null, 0, 0);
		assertNull(activity.progressDialog);
		assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backGoesOnToMainScreenOnlyWhenOpenedFromTheLauncher() {
		// From WeatherActivity the back button goes on to MainActivity; from CityManagerActivity
		// the back key only finishes, and onKeyDown reports it handled.
		AddCityActivity fromLauncher = open("WeatherActivity");
		fromLauncher.findViewById(R.id.btn_back).performClick();
		assertEquals(MainActivity.class.getName(), nextStarted(fromLauncher).getComponent().getClassName());
		assertTrue(fromLauncher.isFinishing());

		AddCityActivity fromManager = open("CityManagerActivity");
		assertTrue(fromManager.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertNull(nextStarted(fromManager));
		assertTrue(fromManager.isFinishing());
	}
}
