package com.galvivex.cpt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galvivex.cpt.R;
import com.galvivex.cpt.a.WeatherManager;

/**
 * Start screen that routes to MainActivity or to the city picker.
 */
public class WelcomeActivity extends BaseActivity {
	Handler handler = new WelcomeHandler(this);
	private WeatherManager cityStore;

	public final void openNextScreen() {
		cityStore = WeatherManager.getInstance(this);
		// Needs more than one stored city; with one or none, the city picker opens instead.
		if (cityStore.getCityCount()>1) {
			startActivity(new Intent(this, MainActivity.class));
			overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			finish();
		} else {
			Bundle b = new Bundle();
			Intent intent1 = new Intent(this, AddCityActivity.class);
			b.putString("activityname", "WeatherActivity");
			intent1.putExtras(b);
			startActivity(intent1);
			overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			finish();
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.a.a.a.c(this);
		setContentView(R.layout.welcome);
		WeatherManager m = WeatherManager.getInstance(this);
		// With cities already stored, the next screen opens after 500 ms. Otherwise
		// WelcomeInitTask runs off the main thread.
		if (m.getCityCount() > 0) {
			handler.sendEmptyMessageDelayed(0, 500);
		} else {
	        WelcomeInitTask welcome = new WelcomeInitTask(this);
			new Thread(welcome).start();
		}
	}
}
