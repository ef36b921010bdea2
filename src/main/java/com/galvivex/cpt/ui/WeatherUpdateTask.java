/*
 * Downloads a city's weather data off the main thread, then on the UI thread saves it under
 * WeatherManager.dataDir, reparses the city and refreshes the main screen and widgets.
 * doInBackground hands the URL to fetchLine, and its one-line result goes to onPostExecute.
 * Failures are reported by sending message code 1 to the activity's handler, which the main screen
 * turns into closing the progress dialog and showing a toast.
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
import java.net.URL;
import java.net.URLConnection;

public final class WeatherUpdateTask extends AsyncTask<String, Void, String> {

	final MainActivity activity;
	URLConnection connection = null;
	WeatherInfo weather = null;

	public WeatherUpdateTask(MainActivity activity,
			WeatherInfo currentCity) {
		this.activity = activity;
		this.weather = currentCity;
	}

	/**
	 * Reads only the first line of the response at urls[0]. Any exception, such as a bad URL, a
	 * connect timeout or a read error, prints the trace, sends code 1 after 100 ms and returns
	 * null.
	 */
	private String fetchLine(String... urls) {
		String retString = null;
		try {
			URL url = new URL(urls[0]);

			// 判断网络
			if (AppUtils.isProxyNetwork(activity)) {
				// On a proxy network the connection goes through an HTTP proxy at the system
				// default host and port.
				connection = url
						.openConnection(new Proxy(Proxy.Type.HTTP,
								new InetSocketAddress(android.net.Proxy
										.getDefaultHost(), android.net.Proxy
										.getDefaultPort())));
			} else {
				connection = url.openConnection();
			}
			if (connection != null) {
				// Connecting may take up to 10 000 ms, that is 10 seconds.
				connection.setConnectTimeout(10000);
				BufferedReader br = new BufferedReader(
						new InputStreamReader(connection.getInputStream()));
				try {
					retString = br.readLine();
				} finally {
					br.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Message message = new Message();
			message.what = 1;
			activity.handler.sendMessageDelayed(message, 100);
		}
		return retString;
	}

	@Override
	protected final String doInBackground(String... params) {
		return fetchLine(params);
	}

	@Override
	protected final void onPostExecute(String weatherData) {
		// A null or blank response, or a null city, skips the save and every refresh below. A blank
		// response then fails as a failed download does.
		// 保存天气文件
		if ((weatherData != null) && weatherData.trim().length() != 0
				&& null != weather) {
			String cityId = weather.cityId;
			// Example: cityId 101 gives dataDir/weather_101.xml; each city has one file, replaced
			// on every successful refresh.
			String fileName = WeatherManager.dataDir + "/weather_" + cityId
					+ ".xml";

			// 保存文件
			try {
				FileOutputStream fos = new FileOutputStream(fileName);
				try {
					fos.write(weatherData.getBytes());
				} finally {
					fos.close();
				}

			} catch (Exception e) {
				// A failed save sends code 1 but does not stop the steps below, which still parse
				// the same file path.
				Message message = new Message();
				message.what = 1;
				activity.handler.sendMessageDelayed(message, 100);
			}

			// Parsing reads from the saved file path, not the string, so the city shows what was
			// written to disk.
			weather.parse(AppUtils.openStream(fileName));

			// 更新用户界面
			activity.showWeather(activity.currentCity);

			// 关闭进度框
			activity.hideProgressDialog();

			// 更新widgets
			AppUtils.updateWidgets(activity);
		} else if (weatherData != null) {
			// Only a blank response reaches this branch; a null one has already sent code 1 from
			// fetchLine, so it sends nothing more here.
			activity.handler.sendEmptyMessage(1);
		}
		
	}
}
