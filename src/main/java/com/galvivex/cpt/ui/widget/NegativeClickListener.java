/*
 * Negative button handler: since autoDismiss is fixed to true, it dismisses first. If the builder
 * has a negative listener at click time, it then calls that listener with which -3.
 */
package com.galvivex.cpt.ui.widget;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {

	final ListDialogBuilder builder;
	private final boolean autoDismiss;
	private final ListDialog dialog;

	NegativeClickListener(ListDialogBuilder listDialogBuilder,
			ListDialog listDialog) {
		this.builder = listDialogBuilder;
		this.autoDismiss = true;
		this.dialog = listDialog;
	}

	@Override
	public final void onClick(View view) {
		if (this.autoDismiss)
			this.dialog.dismiss();
		if (this.builder.negativeListener != null)
			this.builder.negativeListener.onClick(this.dialog, -3);
	}
}
