/*
 * Robolectric tests of MainActivity: the current reading drawn as digit images, refresh by
 * download with its failure and offline cases, the theme preference, the one-time shortcut
 * question, the menu entries, sharing, the offer button, the exit question, the half-hour alarm
 * and the update listener. open stores and selects a city before the activity is built, then waits
 * until the first refresh has cleared progressDialog, so each test starts from a settled screen.
 */
package com.galvivex.cpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.galvivex.cpt.R;
import com.galvivex.cpt.a.WeatherManager;
import com.galvivex.cpt.ui.widget.Widget2x1Provider;

public class MainActivityTest extends AppTestBase {
	/**
	 * Kept so that a test can pause and resume the same activity.
	 */
	private ActivityController<MainActivity> controller;

	/** Opens the main screen with the given city current (none for null), after its refresh. */
	private MainActivity open(String cityId) throws Exception {
		if (cityId != null) {
			// storeCity downloads the file and returns the singleton; scanning, then picking by
			// id, makes that city the one the activity shows.
			WeatherManager manager = storeCity(cityId);
			manager.scanWeatherFiles();
			manager.setCurrentCity(manager.findCityById(cityId));
		}
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		waitFor(() -> activity.progressDialog == null);
		return activity;
	}

	/**
	 * Reads back the drawable resource an ImageView was given, so digit images can be compared by
	 * id.
	 */
	private static int imageOf(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void resumeShowsCityTemperatureDigitsAndSource() throws Exception {
		// A second city is stored first, so the test can switch to it later without another
		// download.
		storeCity("101050101");
		MainActivity activity = open("101280601");
		assertEquals("深圳", ((TextView) activity.findViewById(R.id.cityNameText1)).getText().toString());
		// The reading is drawn as a tens image and a units image, with a separate minus sign that
		// is hidden here.
		assertEquals(R.drawable.weather_2, imageOf(activity.findViewById(R.id.tensImage)));
		assertEquals(R.drawable.weather_3, imageOf(activity.findViewById(R.id.unitsImage)));
		assertEquals(View.GONE, activity.findViewById(R.id.minusSign).getVisibility());
		assertEquals("由专业气象台于12-16 10:00发布",
				((TextView) activity.findViewById(R.id.sourceText)).getText().toString());

		// Changing the current city and then pausing and resuming makes the screen redraw for the
		// new city; a below-zero reading shows the minus sign next to the digit images.
		WeatherManager manager = WeatherManager.getInstance(activity);
		manager.setCurrentCity(manager.findCityById("101050101"));
		controller.pause().resume();
		waitFor(() -> activity.progressDialog == null);
		assertEquals("哈尔滨", ((TextView) activity.findViewById(R.id.cityNameText1)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.minusSign).getVisibility());
		assertEquals(R.drawable.weather_1, imageOf(activity.findViewById(R.id.tensImage)));
		assertEquals(R.drawable.weather_5, imageOf(activity.findViewById(R.id.unitsImage)));
	}

	@Test
	public void refreshDownloadsAgainRedrawsAndUpdatesWidgets() throws Exception {
		MainActivity activity = open("101280601");
		// Deleting the file and blanking the name prove that refresh downloads again and redraws,
		// rather than reusing what is on screen.
		File file = new File(activity.getFilesDir(), "weather_101280601.xml");
		assertTrue(file.delete());
		TextView cityName = activity.findViewById(R.id.cityNameText1);
		cityName.setText("");
		// Recorded broadcasts are cleared, so the widget update found later must come from this
		// refresh.
		shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();

		activity.findViewById(R.id.refreshButton).performClick();
		Dialog dialog = activity.progressDialog;
		assertTrue(dialog.isShowing());
		waitFor(() -> activity.progressDialog == null);
		assertFalse(dialog.isShowing());
		assertTrue(file.exists());
		assertEquals("深圳", cityName.getText().toString());
		assertTrue(broadcastSent(Widget2x1Provider.ACTION_UPDATE_CITY));
	}

	@Test
	public void failedOrOfflineRefreshTellsTheUser() throws Exception {
		MainActivity activity = open("101280601");
		// An unknown id makes the download fail and show the failure toast.
		activity.currentCity.cityId = "1";
		activity.findViewById(R.id.refreshButton).performClick();
		waitFor(() -> activity.progressDialog == null);
		assertEquals("更新天气信息失败", ShadowToast.getTextOfLatestToast());

		// Offline, the button shows the network toast without opening a progress dialog.
		goOffline();
		activity.findViewById(R.id.refreshButton).performClick();
		assertNull(activity.progressDialog);
		assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void themePreferencePicksTitleAndRefreshLook() throws Exception {
		// The theme is read from default preferences under type, so it must be written before open
		// builds the screen.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("type", 1).commit();
		MainActivity activity = open(null);
		TextView title = activity.findViewById(R.id.themeText1);
		assertEquals(R.drawable.top2_trans, shadowOf(title.getBackground()).getCreatedFromResId());
		assertEquals(activity.getResources().getColor(R.color.red_trans), title.getCurrentTextColor());
		assertEquals(R.drawable.refresh2,
				shadowOf(activity.findViewById(R.id.refreshButton).getBackground()).getCreatedFromResId());
	}

	@Test
	public void firstLaunchOffersAShortcutOnce() throws Exception {
		MainActivity activity = open(null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否生成桌面快捷方式？", shadowOf(dialog).getMessage().toString());
		// Accepting sends the install request as the test's first broadcast, named after the app
		// and pointing at WelcomeActivity, and stores the flag.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals("手机温度计", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(activity.preferences.getBoolean("shortcut", false));
		assertFalse(dialog.isShowing());

		// With the flag stored, a second MainActivity shows no question.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void decliningTheShortcutStoresTheChoice() throws Exception {
		MainActivity activity = open(null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Declining also stores the flag, so either answer ends the question, but no install
		// request is sent.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(activity.preferences.getBoolean("shortcut", false));
		assertFalse(broadcastSent("com.android.launcher.action.INSTALL_SHORTCUT"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aboutShowsADialogThatOkCloses() throws Exception {
		MainActivity activity = open(null);
		// The about dialog shows a title, a message and only the button3 OK button; clicking it
		// closes the dialog.
		activity.findViewById(R.id.aboutLayout).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("关于我们", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
		assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().startsWith("一款查询实时天气温度的工具"));
		TextView ok = dialog.findViewById(R.id.button3);
		assertEquals("确定", ok.getText().toString());
		assertEquals(View.GONE, dialog.findViewById(R.id.button1).getVisibility());
		ok.performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void menuOpensFeedbackCityManagerAndSkin() throws Exception {
		MainActivity activity = open(null);
		// The feedback entry hands this activity over, as the static opened field that AppTestBase
		// resets shows.
		activity.findViewById(R.id.feedbackLayout).performClick();
		assertSame(activity, com.feedback.b_2.opened);

		activity.findViewById(R.id.managerLayout).performClick();
		Intent manager = nextStarted(activity);
		// The manager entry opens AddCityActivity with caller CityManagerActivity, so its back key
		// only finishes.
		assertEquals(AddCityActivity.class.getName(), manager.getComponent().getClassName());
		assertEquals("CityManagerActivity", manager.getStringExtra("activityname"));

		activity.findViewById(R.id.skinLayout).performClick();
		assertEquals(SkinActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void shareSendsTextWithTheDownloadAddress() throws Exception {
		MainActivity activity = open(null);
		activity.findViewById(R.id.titleButton).performClick();
		Intent chooser = nextStarted(activity);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text must end with the download address, compared with the value read from
		// the same object the activity uses.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("下载地址：" + com.offerem.e.a((Context) null).b().c));
	}

	@Test
	public void offerButtonShowsOnlyWhenTheSdkSaysSoAndOpensIt() throws Exception {
		MainActivity activity = open(null);
		View button = activity.findViewById(R.id.adButton);
		// The button and its icon stay hidden until offersShown is set; resume checks it again,
		// and a click records this activity as offersOpenedFrom.
		assertEquals(View.GONE, button.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.adIcon).getVisibility());
		com.offerem.e.a((Context) null).offersShown = true;
		controller.pause().resume();
		assertEquals(View.VISIBLE, button.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adIcon).getVisibility());
		button.performClick();
		assertSame(activity, com.offerem.e.a((Context) null).offersOpenedFrom);
	}

	@Test
	public void backKeyAsksBeforeExiting() throws Exception {
		MainActivity activity = open(null);
		// Back is consumed and asks first; the neutral button closes the question without
		// finishing, and the positive one sets exited and finishes.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出手机温度计吗?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(com.renyet.c.a(null).exited);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void alarmEveryHalfHourMakesTheWidgetRefresh() throws Exception {
		MainActivity activity = open(null);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		// The repeating alarm uses elapsed time and a 30 × 60 × 1000 = 1,800,000 ms interval;
		// firing it must lead to an ACTION_REFRESH broadcast.
		assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
		assertEquals(30 * 60 * 1000, alarm.interval);
		alarm.operation.send();
		waitFor(() -> broadcastSent(Widget2x1Provider.ACTION_REFRESH));
	}

	@Test
	public void updateAnswerZeroHandsTheActivityBack() throws Exception {
		MainActivity activity = open(null);
		// With 0, the activity must end up recorded as handedBack.
		new MainUpdateListener(activity).a(0);
		assertSame(activity, com.offerem.e.a((Context) null).handedBack);
	}
}
