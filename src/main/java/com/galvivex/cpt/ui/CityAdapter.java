/*
 * Feeds AddCityActivity's city strings to a list view, one row per string. Each string is split on
 * spaces to pick its name part, and a "province.city" name is split at its last dot into city and
 * province labels. The name label's width follows the activity's searchMode. setItems only
 * replaces the list reference and calls no notify method, so the view shows new items only once it
 * redraws.
 */
package com.galvivex.cpt.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.galvivex.cpt.R;

public final class CityAdapter extends BaseAdapter {
	final AddCityActivity activity;

	public CityAdapter(AddCityActivity activity, Context context,
			List<String> items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public final void setItems(List<String> items) {
		this.items = items;
	}

	public final int getCount() {
		return items.size();
	}

	/**
	 * Returns the position boxed as an Integer, not the string stored at that position.
	 */
	public final Object getItem(int position) {
		return Integer.valueOf(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		String name = items.get(position);
		String province = "";
		// A one-part entry is used whole, and a two- or three-part entry uses its second part, so
		// "id name" shows "name". An entry with four or more parts keeps the whole unsplit string
		// as its name.
		String parts[] = TextUtils.split(name, " ");
		if (parts.length == 1)
			name = parts[0];
		else if (parts.length == 2)
			name = parts[1];
		else if (parts.length == 3)
			name = parts[1];
		// "province.city" is shown as the city name plus the province
		int dot = name.lastIndexOf(".");
		// dot > 0 keeps a leading dot from producing an empty province. Example: "a.b.c" shows "c"
		// with " - a.b".
		if (dot > 0) {
			province = name.substring(0, dot);
			name = name.substring(1 + dot);
		}
		// Rows are recycled, so a view passed in is reused and only inflated when null. Every
		// label below is therefore reset each time, which is why the empty-province branch also
		// clears the text.
		if (view == null)
			view = inflater.inflate(R.layout.list_item, parent, false);
		TextView cityNameText = (TextView) view.findViewById(R.id.cityNameText);
		TextView provinceNameText = (TextView) view.findViewById(R.id.provinceNameText);
		if (province.length() > 0) {
			provinceNameText.setVisibility(View.VISIBLE);
			provinceNameText.setText(" - " + province);
		} else {
			// INVISIBLE rather than GONE keeps the province label's space in the row.
			provinceNameText.setVisibility(View.INVISIBLE);
			provinceNameText.setText("");
		}
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cityNameText
				.getLayoutParams();
		// searchMode 0 fills the cell; any other mode wraps the name.
		if (activity.searchMode == 0)
			layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
		else
			layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
		cityNameText.setLayoutParams(layoutParams);
		cityNameText.setText(name);
		return view;
	}

	private Context context;
	private List<String> items;
	private LayoutInflater inflater;
}
