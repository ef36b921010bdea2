package com.galvivex.cpt.b;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was pressed and does nothing else.
 */
final class CancelListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
