/*
 * Logs every message it gets; code 0, which WelcomeInitTask sends after its setup, opens the next
 * screen, and other codes are only logged.
 */
package com.galvivex.cpt.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class WelcomeHandler extends Handler {

	final WelcomeActivity activity;

	WelcomeHandler(WelcomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Log.d("TAG", msg.toString());

		switch (msg.what) {
		case 0:
			activity.openNextScreen();
			break;
		}
		super.handleMessage(msg);
	}
}
