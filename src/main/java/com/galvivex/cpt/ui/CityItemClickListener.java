/*
 * On a tap, reads the tapped entry from activity.cityItems and splits it into id and name, keeping
 * only the part of the name after its last dot. When the network is available, it opens the
 * progress dialog and asks the activity to fetch weather for a new WeatherInfo.
 */
package com.galvivex.cpt.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.galvivex.cpt.a.WeatherInfo;
import com.galvivex.cpt.b.AppUtils;

final class CityItemClickListener implements
		AdapterView.OnItemClickListener {
	final AddCityActivity activity;

	CityItemClickListener(AddCityActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String item = activity.cityItems.get(position);
		String parts[] = TextUtils.split(item, " ");
		String cityId = "";
		String cityName = "";
		// An entry with one part, or with more than three, leaves the id and name empty, and the
		// request still goes out with those empty values.
		if (parts.length == 2) {
			cityId = parts[0];
			cityName = parts[1];
		} else if (parts.length == 3) {
			cityId = parts[0];
			cityName = parts[1];
		}
		// The network check comes before the dialog opens, so going offline never leaves a spinner
		// showing.
		if (!AppUtils.isNetworkAvailable(activity)) {
			AppUtils.showToast(activity, "网络不可用");
			return;
		}
		int dot = cityName.lastIndexOf(".");
		if (dot > 0)
			cityName = cityName.substring(1 + dot);
		WeatherInfo city = new WeatherInfo();
		city.cityId = cityId;
		city.cityName = cityName;
		AddCityActivity.showProgressDialog(activity);
		AddCityActivity.requestWeather(activity, city);
	}
}
