/*
 * Handles codes like the add-city listener does. The toasts for codes 3, 2 and 1 are all silenced
 * because showMessages is false, and code 0 is the only one with an effect: it passes the activity
 * to a call on com.offerem.e.
 */
package com.galvivex.cpt.ui;

import com.offerem.b_2;

final class MainUpdateListener implements b_2 {
	final MainActivity activity;
	private final boolean showMessages = false;

	MainUpdateListener(MainActivity activity) {
		this.activity = activity;
	}

	public final void a(int code) {
		switch (code) {
		case 3:
			if (showMessages) {
				activity.showToast("检测更新失败");
			}
			break;

		case 2:
			if (showMessages) {
				activity.showToast("连接网络失败,请重试");
			}
			break;

		case 1:
			if (showMessages) {
				activity.showToast("没有新版本");
			}
			break;

		case 0:
			com.offerem.e.a(activity.getApplicationContext()).a(activity);
			break;

		default:
			break;
		}
	}
}
