/*
 * Receives an int code through method a of b_2 and maps codes 3, 2 and 1 to failure, network and
 * no-new-version toasts. Because showMessages is fixed at false, none of these toasts is shown and
 * every code ends with no effect.
 */
package com.galvivex.cpt.ui;

import com.offerem.b_2;

final class AddCityUpdateListener implements b_2 {
	final AddCityActivity activity;
	private final boolean showMessages = false;

	AddCityUpdateListener(AddCityActivity activity) {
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

		default:
			break;
		}
	}
}
