/*
 * Dialog in the MaterialDialogSheet style that carries the list state filled in by
 * ListDialogBuilder.create; checkedItem -1 means no row is checked.
 */
package com.galvivex.cpt.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galvivex.cpt.R;

public final class ListDialog extends Dialog {

	ListAdapter adapter;
	int checkedItem = -1;
	ListView listView;

	public ListDialog(Context context) {
		super(context, R.style.MaterialDialogSheet);
	}
}
