package com.galvivex.cpt.ui;

import android.os.AsyncTask;
import android.os.Message;

import com.galvivex.cpt.a.WeatherInfo;
import com.galvivex.cpt.a.WeatherManager;
import com.galvivex.cpt.b.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

final class WeatherDownloadTask extends AsyncTask {
	final AddCityActivity activity;
	WeatherInfo city;

	public WeatherDownloadTask(AddCityActivity addcityactivity, WeatherInfo w) {
		activity = addcityactivity;
		city = null;
		this.city = w;
	}

	/**
	 * Returns only the first line of the response, or null on any failure after posting what == 1.
	 */
	private String downloadXml(String... params) {
		String s = null;
		try {
			URL url = new URL(params[0]);
			URLConnection urlconnection = null;
			if (AppUtils.isProxyNetwork(activity)) {
				Proxy proxy = new Proxy(Proxy.Type.HTTP,
						new InetSocketAddress(android.net.Proxy
								.getDefaultHost(), android.net.Proxy
								.getDefaultPort()));
				urlconnection = url.openConnection(proxy);
			} else {
				urlconnection = url.openConnection();
			}
			if (urlconnection != null) {
				// A 10 s connect timeout. No read timeout is set.
				urlconnection.setConnectTimeout(10000);
				InputStreamReader inputstreamreader = new InputStreamReader(
						urlconnection.getInputStream());
				BufferedReader bufferedreader = new BufferedReader(
						inputstreamreader);
				try {
					s = bufferedreader.readLine();
				} finally {
					bufferedreader.close();
				}
			}
		}
		catch (SocketTimeoutException e) {
			e.printStackTrace();
			Message message1 = new Message();
			message1.what = 1;
			activity.handler.sendMessageDelayed(message1, 100L);
		} catch (Exception e) {
			e.printStackTrace();
			Message message1 = new Message();
			message1.what = 1;
			activity.handler.sendMessageDelayed(message1, 100L);
		}

		return s;
	}

	final protected Object doInBackground(Object[] aobj) {
		return downloadXml((String[]) aobj);
	}

	final protected void onPostExecute(Object obj) {
		String s = (String) obj;
		// A blank response fails as a failed download does.
		if (s != null && s.trim().length() != 0) {
			// A null city does nothing, and the progress dialog stays open.
			if (city != null) {
				String s1 = city.cityId;
				// Example: city id "42" is written to dataDir + "/weather_42.xml", then parsed
				// back from that file.
				String s2 = (new StringBuilder(
						String.valueOf(WeatherManager.dataDir))).append(
						"/weather_").append(s1).append(".xml").toString();
				File file = new File(s2);
				try {
					FileOutputStream fileoutputstream = new FileOutputStream(
							s2);
					try {
						fileoutputstream.write(s.getBytes());
					} finally {
						fileoutputstream.close();
					}
				} catch (Exception e) {
					Message message1 = new Message();
					message1.what = 1;
					activity.handler.sendMessageDelayed(message1, 100L);
					// Without its saved file the city is not added.
					return;
				}
				city.parse(AppUtils.openStream(s2));
				AppUtils.updateWidgets(activity);
				// Insert the new city before the last entry in the list
				WeatherInfo cc = WeatherManager.getInstance(activity).getCity(
						WeatherManager.getInstance(activity).getCityCount() - 1);
				WeatherManager.getInstance(activity).removeCity(cc);
				WeatherManager.getInstance(activity).addCity(city);
				WeatherManager.getInstance(activity).addCity(cc);
				WeatherManager.getInstance(activity).setCurrentCity(city);
				// Set before finishSelection so it runs with this caller name.
				activity.callerName = "WeatherActivity";
				activity.finishSelection();
				AddCityActivity.dismissProgressDialog(activity);
			}
		} else {
			AddCityActivity.dismissProgressDialog(activity);
			AppUtils.showToast(activity, "添加城市失败");
		}
	}
}
