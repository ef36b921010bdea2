/*
 * Closes whichever dialog its button was pressed on; MainActivity's about dialog uses it for the
 * OK button.
 */
package com.galvivex.cpt.ui;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	DismissDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
