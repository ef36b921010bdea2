/*
 * Splash screen. If WeatherManager already holds cities, it sends message 0 to WelcomeHandler
 * after 500 ms; otherwise it runs WelcomeInitTask on a new thread. openNextScreen goes to
 * MainActivity when more than one city is stored, and otherwise to AddCityActivity with
 * "activityname" set to "WeatherActivity". Either way it finishes this activity.
 */
package com.galvivex.cpt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galvivex.cpt.R;
import com.galvivex.cpt.a.WeatherManager;

public class WelcomeActivity extends BaseActivity {
	Handler handler = new WelcomeHandler(this);
	private WeatherManager cityStore;

	public final void openNextScreen() {
		cityStore = WeatherManager.getInstance(this);
		// The test here is more than one city while onCreate tests more than zero, so a single
		// stored city leads to AddCityActivity.
		if (cityStore.getCityCount()>1) {
			startActivity(new Intent(this, MainActivity.class));
			overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			finish();
		} else {
			Bundle extras = new Bundle();
			Intent intent = new Intent(this, AddCityActivity.class);
			extras.putString("activityname", "WeatherActivity");
			intent.putExtras(extras);
			startActivity(intent);
			overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			finish();
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.a.a.a.c(this);
		setContentView(R.layout.welcome);
		WeatherManager manager = WeatherManager.getInstance(this);
		if (manager.getCityCount() > 0) {
			handler.sendEmptyMessageDelayed(0, 500);
		} else {
	        WelcomeInitTask welcome = new WelcomeInitTask(this);
			new Thread(welcome).start();
		}
	}
}
