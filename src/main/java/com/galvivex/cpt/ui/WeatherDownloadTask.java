/*
 * Fetches a city's weather response on a background thread and handles the result on the UI
 * thread. On success it saves the text to weather_<cityId>.xml under WeatherManager.dataDir and
 * parses that file into the WeatherInfo. It then refreshes widgets, places the city before the
 * last stored entry, makes it current and ends the activity's selection. A failed download or save
 * posts message 1 to the activity's handler, which closes the dialog and shows a failure toast.
 */
package com.galvivex.cpt.ui;

import android.os.AsyncTask;
import android.os.Message;

import com.galvivex.cpt.a.WeatherInfo;
import com.galvivex.cpt.a.WeatherManager;
import com.galvivex.cpt.b.AppUtils;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

final class WeatherDownloadTask extends AsyncTask<String, Void, String> {
	final AddCityActivity activity;
	WeatherInfo city;

	public WeatherDownloadTask(AddCityActivity activity, WeatherInfo city) {
		this.activity = activity;
		this.city = city;
	}

	/**
	 * Opens params[0] through the system's default HTTP proxy when AppUtils reports a proxy
	 * network, and directly otherwise. It returns only the first line read, or null on any
	 * exception, so a response spread over several lines is cut to its first line.
	 */
	private String downloadXml(String... params) {
		String line = null;
		try {
			URL url = new URL(params[0]);
			URLConnection connection = null;
			if (AppUtils.isProxyNetwork(activity)) {
				Proxy proxy = new Proxy(Proxy.Type.HTTP,
						new InetSocketAddress(android.net.Proxy
								.getDefaultHost(), android.net.Proxy
								.getDefaultPort()));
				connection = url.openConnection(proxy);
			} else {
				connection = url.openConnection();
			}
			if (connection != null) {
				// Only the connect phase is limited, to 10000 ms.
				connection.setConnectTimeout(10000);
				BufferedReader reader = new BufferedReader(new InputStreamReader(
						connection.getInputStream()));
				try {
					line = reader.readLine();
				} finally {
					reader.close();
				}
			}
		}
		catch (SocketTimeoutException e) {
			e.printStackTrace();
			Message message = new Message();
			message.what = 1;
			activity.handler.sendMessageDelayed(message, 100L);
		} catch (Exception e) {
			e.printStackTrace();
			Message message = new Message();
			message.what = 1;
			activity.handler.sendMessageDelayed(message, 100L);
		}

		return line;
	}

	final protected String doInBackground(String... params) {
		return downloadXml(params);
	}

	final protected void onPostExecute(String xml) {
		// A blank response fails as a failed download does.
		if (xml != null && xml.trim().length() != 0) {
			// A null city does nothing, and the progress dialog stays open.
			if (city != null) {
				// For a cityId of "123", the file is dataDir + "/weather_123.xml".
				String fileName = WeatherManager.dataDir + "/weather_" + city.cityId + ".xml";
				try {
					FileOutputStream fos = new FileOutputStream(fileName);
					try {
						fos.write(xml.getBytes());
					} finally {
						fos.close();
					}
				} catch (Exception e) {
					Message message = new Message();
					message.what = 1;
					activity.handler.sendMessageDelayed(message, 100L);
					// Without its saved file the city is not added.
					return;
				}
				// The city's fields are parsed from the saved file rather than from the string in
				// memory, so the write must finish first.
				city.parse(AppUtils.openStream(fileName));
				AppUtils.updateWidgets(activity);
				// Insert the new city before the last entry in the list
				WeatherInfo last = WeatherManager.getInstance(activity).getCity(
						WeatherManager.getInstance(activity).getCityCount() - 1);
				// With cities [A, B, Z] and addCity appending, Z is removed, the new city C is
				// added and Z is added back, giving [A, B, C, Z].
				WeatherManager.getInstance(activity).removeCity(last);
				WeatherManager.getInstance(activity).addCity(city);
				WeatherManager.getInstance(activity).addCity(last);
				WeatherManager.getInstance(activity).setCurrentCity(city);
				// callerName is set before finishSelection runs, so that call sees
				// "WeatherActivity".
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
