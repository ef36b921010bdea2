package com.galvivex.cpt.ui;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	DismissDialogListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	/**
	 * Any button closes the dialog; the button index is ignored.
	 */
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
