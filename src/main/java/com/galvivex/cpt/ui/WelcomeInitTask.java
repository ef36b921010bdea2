/*
 * Rescans weather files and refreshes widgets, then sends code 0 after a 500 ms delay, the code
 * WelcomeHandler answers by opening the next screen.
 */
package com.galvivex.cpt.ui;

import com.galvivex.cpt.a.WeatherManager;
import com.galvivex.cpt.b.AppUtils;

final class WelcomeInitTask implements Runnable {

	final WelcomeActivity activity;
	
	WelcomeInitTask(WelcomeActivity activity) {
		this.activity = activity;		
	}
	
	@Override
	public final void run() {
		WeatherManager.getInstance(activity).scanWeatherFiles();
		AppUtils.updateWidgets(activity);
		activity.handler.sendEmptyMessageDelayed(0, 500);
	}
}
