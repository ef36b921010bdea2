/*
 * Passes a list row tap to the builder's item listener, with the row position as the which value.
 * Single-choice lists stay open so the choice can still change; other lists close after the
 * callback.
 */
package com.galvivex.cpt.ui.widget;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {

	final ListDialogBuilder builder;
	private final ListDialog dialog;

	ItemClickListener(ListDialogBuilder listDialogBuilder, ListDialog listDialog) {
		this.builder = listDialogBuilder;
		this.dialog = listDialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		this.builder.itemListener.onClick(this.dialog, position);
		if (!this.builder.singleChoice)
			this.dialog.dismiss();
	}
}
