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

	/**
	 * The list holds space-separated strings, read by getView and CityItemClickListener.
	 */
	public CityAdapter(AddCityActivity addcityactivity, Context context1,
			List list) {
		inflater = null;
		activity = addcityactivity;
		context = context1;
		items = list;
		inflater = LayoutInflater.from(context);
	}

	public final void setItems(List list) {
		items = list;
	}

	public final int getCount() {
		return items.size();
	}

	/**
	 * Returns the position itself, not the list entry.
	 */
	public final Object getItem(int i) {
		return Integer.valueOf(i);
	}

	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		String s = (String) items.get(i);
		String s1 = "";
		// One part is shown whole. With two or three parts, the second part is shown.
		String as[] = TextUtils.split(s, " ");
		if (as.length == 1)
			s = as[0];
		else if (as.length == 2)
			s = as[1];
		else if (as.length == 3)
			s = as[1];
		// "province.city" is shown as the city name plus the province
		int j = s.lastIndexOf(".");
		// j > 0 keeps a leading dot from producing an empty province. Example: "a.b.c" shows "c"
		// with " - a.b".
		if (j > 0) {
			s1 = s.substring(0, j);
			s = s.substring(1 + s.lastIndexOf("."));
		}
		if (view == null)
			view = inflater.inflate(R.layout.list_item, viewgroup, false);
		TextView textview = (TextView) view.findViewById(R.id.cityNameText);
		TextView textview1 = (TextView) view.findViewById(R.id.provinceNameText);
		if (s1.length() > 0) {
			textview1.setVisibility(View.VISIBLE);
			textview1.setText((new StringBuilder(" - ")).append(s1).toString());
		} else {
			textview1.setVisibility(View.INVISIBLE);
			textview1.setText("");
		}
		LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) textview
				.getLayoutParams();
		// searchMode 0 gives MATCH_PARENT (-1); any other mode gives WRAP_CONTENT (-2).
		if (activity.searchMode == 0)
			layoutparams.width = -1;
		else
			layoutparams.width = -2;
		textview.setLayoutParams(layoutparams);
		textview.setText(s);
		return view;
	}

	private Context context;
	private List items;
	private LayoutInflater inflater;
}
