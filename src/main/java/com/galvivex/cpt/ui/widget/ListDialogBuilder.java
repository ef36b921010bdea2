/*
 * Collects a title, message, button texts, listeners and list options; create() then inflates
 * dialog_materialdesign, wires the buttons and the optional list, shows the dialog and returns it.
 * The button and item click listeners read their callback fields back from this builder when a
 * click happens. A setter called after create() therefore still changes which callback a click
 * reaches. Setters return the builder for chaining.
 */
package com.galvivex.cpt.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvivex.cpt.R;

public final class ListDialogBuilder {

	/**
	 * When true, rows use the single-choice layout, the list uses single choice mode, and row taps
	 * leave the dialog open.
	 */
	boolean singleChoice;
	private Context context;
	/**
	 * Row to check and scroll to when the list is built; -1, or any negative value, leaves no row
	 * checked.
	 */
	public int checkedItem = -1;
	/**
	 * When this is null, create() builds an ArrayAdapter over items and stores it here, so it is
	 * non-null after the list is built.
	 */
	ListAdapter adapter;
	DialogInterface.OnClickListener negativeListener;
	private CharSequence negativeText;
	DialogInterface.OnClickListener neutralListener;
	private CharSequence neutralText;
	DialogInterface.OnClickListener positiveListener;
	private CharSequence positiveText;
	private CharSequence title;
	private CharSequence message;
	DialogInterface.OnClickListener itemListener;
	private LinearLayout listContainer;
	private boolean multiChoice;
	/**
	 * The list is built only when this is non-null; otherwise the message scroll view stays in the
	 * panel.
	 */
	private CharSequence[] items = null;

	public ListDialogBuilder(Context context) {
		this.context = context;
	}

	/**
	 * Shows the dialog before returning it, so the caller gets a dialog that is already visible.
	 */
	public final ListDialog create() {
		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final ListDialog localDialog = new ListDialog(this.context);
		localDialog.setCanceledOnTouchOutside(true);
		View materialView = inflater
				.inflate(R.layout.dialog_materialdesign, null);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		localDialog.addContentView(materialView, params);

		TextView localTextView = null;
		// Panel that holds the message scroll view; when items are set, the list replaces that
		// scroll view.
		this.listContainer = ((LinearLayout) materialView
				.findViewById(R.id.customPanel));
		((TextView) materialView.findViewById(R.id.alertTitle))
				.setText(this.title);
		if (this.positiveText != null) {
			// The positive text goes on button3, the negative text on button1 and the neutral text
			// on button2.
			localTextView = (TextView) materialView
					.findViewById(R.id.button3);
			localTextView.setText(this.positiveText);
			localTextView.setOnClickListener(new PositiveClickListener(this,
					localDialog));
			// The positive button loses its compound drawables whenever a negative or neutral
			// button is also shown.
			if ((this.neutralText != null) || (this.negativeText != null))
				localTextView.setCompoundDrawables(null, null, null, null);
		} else {
			materialView.findViewById(R.id.button3).setVisibility(View.GONE);
		}

		if (this.negativeText != null) {
			localTextView = (TextView) materialView
					.findViewById(R.id.button1);
			localTextView.setText(this.negativeText);
			localTextView.setOnClickListener(new NegativeClickListener(this,
					localDialog));
			// The negative button keeps its compound drawables only when a neutral button is also
			// shown.
			if (this.neutralText == null)
				localTextView.setCompoundDrawables(null, null, null, null);
		} else {
			materialView.findViewById(R.id.button1).setVisibility(View.GONE);
		}

		if (this.neutralText != null) {
			localTextView = (TextView) materialView
					.findViewById(R.id.button2);
			localTextView.setText(this.neutralText);
			localTextView
					.setOnClickListener(new NeutralClickListener(this,
							localDialog));
		} else {
			materialView.findViewById(R.id.button2).setVisibility(View.GONE);
		}

		if ((this.positiveText == null) && (this.neutralText == null)
				&& (this.negativeText == null)) {
			// With no button text set at all, the whole button panel is hidden.
			materialView.findViewById(R.id.buttonPanel).setVisibility(View.GONE);
		}
		// A null message leaves the message view as it was inflated.
		if (this.message != null) {
			TextView msg = ((TextView) materialView
					.findViewById(R.id.message));
			msg.setText(this.message);
		}
		if (this.items != null) {
			ListView listView = new ListView(this.context);
			listView.setCacheColorHint(Color.TRANSPARENT);
			// The list takes the place of the message scroll view. The panel gets zero height with
			// weight 1, so it fills the space left by the title and buttons.
			this.listContainer.removeView(materialView
					.findViewById(R.id.scrollView));
			this.listContainer.addView(listView, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			this.listContainer.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

			int rowLayoutId;
			if (this.singleChoice) {
				rowLayoutId = android.R.layout.select_dialog_singlechoice;
			} else {
				rowLayoutId = android.R.layout.select_dialog_item;
			}

			ListAdapter listAdapter;
			if (this.adapter != null) {
				listAdapter = this.adapter;
			} else {
				// Each item is shown in android.R.id.text1 of the row layout chosen above.
				listAdapter = new ArrayAdapter<CharSequence>(this.context,
						rowLayoutId, android.R.id.text1, this.items);
			}
			// The chosen adapter is stored both on the builder and on the dialog.
			this.adapter = listAdapter;
			localDialog.adapter = listAdapter;
			localDialog.checkedItem = this.checkedItem;
			// Without an item listener, row taps have no handler and so never close the dialog.
			if (this.itemListener != null)
				listView.setOnItemClickListener(new ItemClickListener(this,
						localDialog));
			if (this.singleChoice) {
				// With neither flag set, the default mode stays.
				listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			} else if (this.multiChoice) {
				listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			}
			if (this.adapter != null) {
				listView.setAdapter(this.adapter);
				// Example: checkedItem 2 checks the third row and scrolls it into view.
				if (this.checkedItem >= 0) {
					listView.setItemChecked(this.checkedItem, true);
					listView.setSelection(this.checkedItem);
				}
			}
			localDialog.listView = listView;
		}
		localDialog.setContentView(materialView);
		localDialog.show();
		return localDialog;
	}

	public final ListDialogBuilder setMessage(CharSequence message) {
		this.message = message;
		return this;
	}

	public final ListDialogBuilder setPositiveButton(
			CharSequence text,
			DialogInterface.OnClickListener listener) {
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}

	public final ListDialogBuilder setTitle(CharSequence title) {
		this.title = title;
		return this;
	}
}
