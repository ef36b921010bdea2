/*
 * On confirm, calls b() on the object com.renyet.c.a returns for the application context, then
 * finishes the activity and dismisses the dialog.
 */
package com.galvivex.cpt.b;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	ExitConfirmListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		com.renyet.c.a(activity.getApplicationContext()).b();
		activity.finish();
		dialog.dismiss();
	}
}
