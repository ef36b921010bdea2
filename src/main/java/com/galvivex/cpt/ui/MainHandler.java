package com.galvivex.cpt.ui;

import android.os.Handler;
import android.os.Message;

import com.galvivex.cpt.b.AppUtils;

/**
 * Main screen handler. Message 1 closes the progress dialog and shows a failure toast; other codes
 * are ignored.
 */
final class MainHandler extends Handler {

		final MainActivity activity;

		MainHandler(MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				activity.hideProgressDialog();
				AppUtils.showToast(activity, "更新天气信息失败");
				break;
			default:
				break;
			}
		}
	}
