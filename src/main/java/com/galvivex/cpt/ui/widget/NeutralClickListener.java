/*
 * Neutral button handler: it always dismisses the dialog first. It then calls the builder's
 * neutral listener, if one is set at click time, with which -2.
 */
package com.galvivex.cpt.ui.widget;

import android.view.View;

final class NeutralClickListener implements View.OnClickListener {

	final ListDialogBuilder builder;
	private final ListDialog dialog;

	NeutralClickListener(ListDialogBuilder listDialogBuilder,
			ListDialog listDialog) {
		this.builder = listDialogBuilder;
		this.dialog = listDialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
		if (this.builder.neutralListener != null)
			this.builder.neutralListener.onClick(this.dialog, -2);
	}
}
