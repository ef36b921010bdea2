/*
 * Handles the no button of MainActivity's shortcut prompt. It stores "shortcut" as true, so the
 * prompt's condition in onCreate stays false afterwards, then closes the dialog.
 */
package com.galvivex.cpt.ui;

import android.content.DialogInterface;

final class ShortcutDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ShortcutDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.preferences.edit().putBoolean("shortcut", true).commit();
		dialog.dismiss();
	}
}
