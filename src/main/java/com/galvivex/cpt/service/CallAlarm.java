package com.galvivex.cpt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvivex.cpt.ui.widget.Widget2x1Provider;

/**
 * Receives MainActivity's 30-minute alarm and asks the widget to refresh the current city's
 * weather.
 */
public class CallAlarm extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		context.sendBroadcast(new Intent(Widget2x1Provider.ACTION_REFRESH));
	}
}
