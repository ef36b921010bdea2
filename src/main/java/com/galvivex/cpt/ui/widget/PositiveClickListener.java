package com.galvivex.cpt.ui.widget;

import android.content.DialogInterface;
import android.view.View;

final class PositiveClickListener implements View.OnClickListener {

	final ListDialogBuilder builder;
	private final boolean autoDismiss;
	private final ListDialog dialog;

	PositiveClickListener(ListDialogBuilder listDialogBuilder,
			ListDialog listDialog) {
		this.builder = listDialogBuilder;
		this.autoDismiss = true;
		this.dialog = listDialog;
	}

	@Override
	public final void onClick(View view) {
		// Dismisses first, then reports the positive button. With no listener set, a click only
		// closes the dialog.
		if (this.autoDismiss)
			this.dialog.dismiss();
		if (this.builder.positiveListener != null)
			this.builder.positiveListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
	}
}
