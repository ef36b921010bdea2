package com.galvivex.cpt.ui;

import android.content.DialogInterface;

final class ShortcutDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ShortcutDialogListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		// Used for the "No" button. Saving "shortcut" stops MainActivity from offering the
		// shortcut again.
		activity.preferences.edit().putBoolean("shortcut", true).commit();
		dialoginterface.dismiss();
	}
}
