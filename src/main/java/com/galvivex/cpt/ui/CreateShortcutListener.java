/*
 * Handles the accepting button of MainActivity's shortcut question by broadcasting a launcher
 * install request whose shortcut opens WelcomeActivity, then storing the shortcut flag in the
 * activity's preferences.
 */
package com.galvivex.cpt.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.galvivex.cpt.R;

final class CreateShortcutListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	CreateShortcutListener(MainActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Used for the "Yes" button: asks the launcher for a shortcut that opens WelcomeActivity.
		Intent launch = new Intent(Intent.ACTION_MAIN);
		// ACTION_MAIN with CATEGORY_LAUNCHER makes the shortcut start the app the way its launcher
		// icon does.
		launch.addCategory(Intent.CATEGORY_LAUNCHER);
		launch.setClass(activity, WelcomeActivity.class);
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getString(R.string.app_name));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(activity, R.drawable.icon));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
		activity.sendBroadcast(shortcut);
		// Once this flag is set, a later MainActivity shows no shortcut question.
		activity.preferences.edit().putBoolean("shortcut", true).commit();
		dialog.dismiss();
	}
}
