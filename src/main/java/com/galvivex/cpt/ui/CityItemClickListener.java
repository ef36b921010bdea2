package com.galvivex.cpt.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.galvivex.cpt.a.WeatherInfo;
import com.galvivex.cpt.b.AppUtils;

final class CityItemClickListener implements
		AdapterView.OnItemClickListener {
	final AddCityActivity activity;

	CityItemClickListener(AddCityActivity addcityactivity) {
		activity = addcityactivity;
	}

	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		String s = (String) activity.cityItems.get(i);
		String as[] = TextUtils.split(s, " ");
		String s1 = "";
		String s2 = "";
		// Expects "id name" or "id name extra"; a single-part entry leaves id and name empty.
		if (as.length == 2) {
			s1 = as[0];
			s2 = as[1];
		} else if (as.length == 3) {
			s1 = as[0];
			s2 = as[1];
		}
		// Checked before any dialog is shown, so no progress dialog is left open offline.
		if (!AppUtils.isNetworkAvailable(activity)) {
			AppUtils.showToast(activity, "网络不可用");
			return;
		}
		int j = s2.lastIndexOf(".");
		if (j > 0)
			s2 = s2.substring(1 + s2.lastIndexOf("."));
		WeatherInfo weatherinfo = new WeatherInfo();
		weatherinfo.cityId = s1;
		weatherinfo.cityName = s2;
		AddCityActivity.showProgressDialog(activity);
		AddCityActivity.requestWeather(activity, weatherinfo);
	}
}
