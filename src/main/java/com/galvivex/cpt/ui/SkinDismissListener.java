/*
 * Dialog button listener holding a SkinActivity; any click, on whichever button, only dismisses
 * the dialog that was clicked.
 */
package com.galvivex.cpt.ui;

import android.content.DialogInterface;

final class SkinDismissListener implements DialogInterface.OnClickListener {

	final SkinActivity activity;

	SkinDismissListener(final SkinActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
