/*
 * Main screen: shows the current city's temperature as two digit images plus a minus sign, with
 * buttons for refresh, city management, theme, about, feedback, sharing and ads. onCreate wires
 * views and listeners, records a first-launch flag, may offer a shortcut and schedules a repeating
 * CallAlarm broadcast. onResume applies the theme stored in preferences, loads the current city
 * from WeatherManager, shows its stored weather and then starts a network refresh. refreshWeather
 * opens the progress dialog that hideProgressDialog later cancels and clears.
 */
package com.galvivex.cpt.ui;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.feedback.a_2;
import com.feedback.b_2;
import com.galvivex.cpt.R;
import com.galvivex.cpt.a.WeatherInfo;
import com.galvivex.cpt.a.WeatherManager;
import com.galvivex.cpt.service.CallAlarm;
import com.galvivex.cpt.ui.widget.ListDialogBuilder;
import com.galvivex.cpt.b.AppUtils;
import com.galvivex.cpt.b.ExitDialog;

public class MainActivity extends BaseActivity {
	/**
	 * Assigned a MainHandler in onCreate; it is null until then.
	 */
	Handler handler = null;
	ProgressDialog progressDialog = null;
	/**
	 * Index n holds the image for digit n, and showWeather indexes the array with single digits 0
	 * to 9.
	 */
	int[] iconIds = { R.drawable.weather_0, R.drawable.weather_1,
			R.drawable.weather_2, R.drawable.weather_3, R.drawable.weather_4,
			R.drawable.weather_5, R.drawable.weather_6, R.drawable.weather_7,
			R.drawable.weather_8, R.drawable.weather_9 };
	/**
	 * Set on every onResume from WeatherManager. While it is null, refreshWeather does nothing.
	 */
	WeatherInfo currentCity = null;
	private TextView cityNameText, sourceText, minusSign, themeText;
	private ImageView tensImage, unitsImage, adIcon;
	private Button shareButton, adButton, refreshButton;
	private LinearLayout aboutLayout, feedbackLayout, managerLayout,
			skinLayout;
	private Animation ani;
	private WeatherManager cityStore;
	private boolean installed;

	/**
	 * Does nothing without a current city and only shows a toast when offline. Otherwise it opens
	 * a spinner dialog and starts WeatherUpdateTask on a URL whose cid parameter is the city id.
	 */
	private void refreshWeather() {
		if (currentCity != null) {
			if (AppUtils.isNetworkAvailable(this)) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage("正在更新数据，请稍候...");
				progressDialog.setIndeterminate(false);
				// A cancelable dialog lets the back key close the spinner, but nothing here
				// cancels the task.
				progressDialog.setCancelable(true);
				progressDialog.show();
				String url = "http://etwap.cn/xml/weather/weather_and.jsp?cid="
						+ currentCity.cityId;
				WeatherUpdateTask task = new WeatherUpdateTask(this,
						currentCity);
				task.execute(new String[] { url });
			} else {
				AppUtils.showToast(this, "网络不可用");
			}
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.adButton:
			com.offerem.e.a((Context) getParent()).b(this);
			break;
		case R.id.aboutLayout:
			aboutApp();
			break;
		case R.id.feedbackLayout:
			b_2.a(this);
			break;
		case R.id.managerLayout:
			// AddCityActivity receives "CityManagerActivity" under the "activityname" key here,
			// while WelcomeActivity sends "WeatherActivity" under the same key.
			Bundle extras = new Bundle();
			Intent managerIntent = new Intent(this, AddCityActivity.class);
			extras.putString("activityname", "CityManagerActivity");
			managerIntent.putExtras(extras);
			startActivity(managerIntent);
			overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			break;
		case R.id.skinLayout:
			Intent intent = new Intent(this, SkinActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			break;
		case R.id.refreshButton:
			// The button starts animating before the request begins.
			if (ani != null) {
				refreshButton.startAnimation(ani);
			}
			refreshWeather();
			break;
		case R.id.titleButton:
			String text = "最近发现一款非常不错的温度软件，可以实时查看城市温度，推荐你使用一下哦！下载地址："
					+ com.offerem.e.a((Context) this).b().c;

			// A chooser over ACTION_SEND with type text/plain lets the user pick any app that
			// accepts plain text.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享软件");
			shareIntent.putExtra(Intent.EXTRA_TEXT, text);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(shareIntent, "分享"));
			break;
		}
	}

	private void aboutApp() {
		ListDialogBuilder b = new ListDialogBuilder(this);
		b.setTitle("关于我们");
		b.setMessage(
				"一款查询实时天气温度的工具。温度数据来自互联网，可能会出现数据延误，这个属于正常情况。");
		// The OK button closes the dialog through DismissDialogListener.
		b.setPositiveButton("确定", new DismissDialogListener(this));
		b.create();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The activity finishes when its package name differs from the one given. finish() only
		// requests closing, so the rest of onCreate still runs.
		if(!this.getPackageName().equals("com.alnovel.cpt.ui")){this.finish();}

		b_2.a(this, a_2.AlertDialog);
		setContentView(R.layout.main);
		handler = new MainHandler(this);
		com.offerem.e.a(this.getApplicationContext()).a(this,
				new MainUpdateListener(this));
		// This preferences file is named after the app_name string. The "install" flag is read
		// before it is written as true, so installed is false only on the first launch.
		SharedPreferences shared = this.getSharedPreferences(getResources()
				.getString(R.string.app_name), Context.MODE_PRIVATE);
		installed = shared.getBoolean("install", false);
		if (!installed) {
			SharedPreferences.Editor editor = shared.edit();
			editor.putBoolean("install", true);
			editor.commit();
		}
		// Offer a desktop shortcut on the first launch
		if (!installed && !preferences.getBoolean("shortcut", false)) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setIcon(R.drawable.icon);
			dialog.setTitle(R.string.app_name);
			dialog.setMessage("是否生成桌面快捷方式？");
			dialog.setPositiveButton("是", new CreateShortcutListener(this));
			// Choosing no stores "shortcut" as true in preferences; choosing yes goes to
			// CreateShortcutListener.
			dialog.setNegativeButton("否", new ShortcutDialogListener(this));
			dialog.show();
		}
		adIcon = (ImageView) findViewById(R.id.adIcon);
		aboutLayout = (LinearLayout) findViewById(R.id.aboutLayout);
		feedbackLayout = (LinearLayout) findViewById(R.id.feedbackLayout);
		managerLayout = (LinearLayout) findViewById(R.id.managerLayout);
		skinLayout = (LinearLayout) findViewById(R.id.skinLayout);
		adButton = (Button) findViewById(R.id.adButton);
		shareButton = (Button) findViewById(R.id.titleButton);
		cityNameText = (TextView) findViewById(R.id.cityNameText1);
		tensImage = (ImageView) findViewById(R.id.tensImage);
		unitsImage = (ImageView) findViewById(R.id.unitsImage);
		minusSign = (TextView) findViewById(R.id.minusSign);
		themeText = (TextView) findViewById(R.id.themeText1);
		refreshButton = (Button) findViewById(R.id.refreshButton);
		sourceText = (TextView) findViewById(R.id.sourceText);
		// Selecting the view lets its text scroll when the layout gives it marquee ellipsizing.
		sourceText.setSelected(true);
		aboutLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		managerLayout.setOnClickListener(this);
		skinLayout.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		adButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		ani = AnimationUtils.loadAnimation(this, R.anim.fade_repeat_in);
		ani.setInterpolator(new LinearInterpolator());

		// Fire the CallAlarm broadcast every 30 minutes
		Intent intent = new Intent(this, CallAlarm.class);
		// FLAG_CANCEL_CURRENT cancels any earlier pending intent for this request code. The alarm
		// from an earlier onCreate therefore stops firing, and only this schedule remains.
		PendingIntent broadcast = PendingIntent.getBroadcast(this, 12580, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) this
				.getSystemService(ALARM_SERVICE);
		// ELAPSED_REALTIME does not wake the device. The first broadcast comes 3000 ms from now,
		// then every half hour.
		alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock
				.elapsedRealtime()
				+ 3000, AlarmManager.INTERVAL_HALF_HOUR, broadcast);
	}

	/**
	 * Cancels the dialog and clears the field, so a second call finds null and does nothing.
	 */
	void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens ExitDialog instead of leaving, and returning true consumes the key. Every
		// other key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ExitDialog.show(this);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@SuppressWarnings("deprecation")
	protected void onResume() {
		super.onResume();
		if (com.offerem.e.a((Context) this.getParent()).d()) {
			adButton.setVisibility(View.VISIBLE);
			adIcon.setVisibility(View.VISIBLE);
		} else {
			adButton.setVisibility(View.GONE);
			adIcon.setVisibility(View.GONE);
		}
		// A type of 0, which is also the default, selects the first theme's colors and refresh
		// icon. Any other value selects the second theme, matching the 0 or 1 that SkinActivity
		// writes.
		int type = preferences.getInt("type", 0);
		if (type == 0) {
			themeText.setBackgroundResource(R.drawable.top1_trans);
			themeText.setTextColor(getResources().getColor(R.color.white_trans));
			refreshButton.setBackgroundResource(R.drawable.refresh1);
		} else {
			themeText.setBackgroundResource(R.drawable.top2_trans);
			themeText.setTextColor(getResources().getColor(R.color.red_trans));
			refreshButton.setBackgroundResource(R.drawable.refresh2);
		}
		// Reloaded on every resume, so a city that WeatherDownloadTask made current appears when
		// this screen returns.
		cityStore = WeatherManager.getInstance(this);
		currentCity = cityStore.getCurrentCity();
		if (currentCity != null) {
			showWeather(currentCity);
		}
		// A network refresh starts on every resume, including the first one after onCreate.
		refreshWeather();
	}

	/**
	 * Fills the city name, source line and temperature digits from a WeatherInfo. The two digit
	 * images cover magnitudes from 0 to 99.
	 */
	void showWeather(WeatherInfo info) {
		cityNameText.setText(info.cityName);
		if (info.realTime.date.length() > 0) {
			// Drops the first five characters of the date, which must then be at least five long
			// or substring throws.
			sourceText.setText("由专业气象台于"
					+ info.realTime.date.substring(5) + "发布");
		} else {
			// An empty date falls back to the time that WeatherManager.getUpdateTime derives from
			// the info.
			sourceText.setText("由专业气象台于" + WeatherManager.getUpdateTime(info) + "发布");
		}
		String temperature=info.realTime.temperature.replace("℃", "");
		// A leading minus sign is allowed; any other text that is not all digits leaves the digit
		// images and minus sign unchanged.
		if(temperature.matches("-?[0-9]+")){
		int t = Integer.parseInt(temperature);
		boolean negative = false;
		if (t < 0) {
			t *= -1;
			negative = true;
		}
		if (negative) {
			minusSign.setVisibility(View.VISIBLE);
		} else {
			minusSign.setVisibility(View.GONE);
		}
		// One digit image each for tens and units
		int tens = t / 10;
		// For example, "-7℃" becomes "-7", then t = 7, the minus sign shows, tens is 0 and units
		// is 7. "23℃" gives tens 2 and units 3.
		int units = t % 10;
		tensImage.setImageResource(iconIds[tens]);
		unitsImage.setImageResource(iconIds[units]);
		}
	}
}
