/*
 * Handles messages on the handler's thread. When message.what is 1 it closes the activity's
 * progress dialog and shows a failure toast for adding a city. Any other code does nothing.
 */
package com.galvivex.cpt.ui;

import android.os.Handler;
import android.os.Message;

import com.galvivex.cpt.b.AppUtils;

final class AddCityHandler extends Handler {
	final AddCityActivity activity;

	AddCityHandler(AddCityActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		// WeatherDownloadTask sends code 1 when a download or file save fails.
		case 1:
			AddCityActivity.dismissProgressDialog(activity);
			AppUtils.showToast(activity, "添加城市失败");
		default:
			break;
		}
	}
}
