/*
 * Background download for the widget's refresh button. fetchLine reads the first response line,
 * and onPostExecute saves it to the city's file under WeatherManager.dataDir, reparses the city
 * and calls AppUtils.updateWidgets. It reads Widget2x1Provider.context, which the provider stores
 * before starting the task. Failures show nothing on screen: they are printed or ignored.
 */
package com.galvivex.cpt.ui.widget;

import android.os.AsyncTask;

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

public final class WidgetWeatherTask extends AsyncTask<String, Void, String> {

		final Widget2x1Provider provider;
		URLConnection connection = null;
		WeatherInfo weather = null;

		public WidgetWeatherTask(Widget2x1Provider provider,
				WeatherInfo currentCity) {
			this.provider = provider;
			this.weather = currentCity;
		}

		/**
		 * Returns only the first line. A bad URL, a timeout or an I/O error prints the stack trace
		 * and returns null.
		 */
		private String fetchLine(String... urls) {
			String retString = null;
			try {
				URL url = new URL(urls[0]);

				// If proxy network
				if (AppUtils.isProxyNetwork(Widget2x1Provider.context)) {
					// On a proxy network the connection goes through an HTTP proxy at the system
					// default host and port.
					Proxy proxy = new Proxy(Proxy.Type.HTTP,
							new InetSocketAddress(android.net.Proxy
									.getDefaultHost(), android.net.Proxy
									.getDefaultPort()));
					connection = url.openConnection(proxy);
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
			}
			return retString;
		}

		@Override
		protected final String doInBackground(String... params) {
			return fetchLine(params);
		}

		@Override
		protected final void onPostExecute(String weatherData) {
			// A null or blank response, or a null city, skips saving, parsing and refreshing.
			// Save weather files
			if ((weatherData != null) && weatherData.trim().length() != 0
					&& null != weather) {
				// The file is written before parsing because parse is given a stream opened on
				// that same path; if the write fails, parse still reads whatever the file holds.
				String cityId = weather.cityId;
				// Example: cityId 101 writes dataDir/weather_101.xml, replacing the previous file.
				String fileName = WeatherManager.dataDir + "/weather_" + cityId
						+ ".xml";

				// Save data
				try {
					FileOutputStream fos = new FileOutputStream(fileName);
					try {
						fos.write(weatherData.getBytes());
					} finally {
						fos.close();
					}

				} catch (Exception e) {
					// Nothing to do...
				}

				// Reload
				weather.parse(AppUtils.openStream(fileName));
				// Update weather info
				AppUtils.updateWidgets(Widget2x1Provider.context);
			}

		}
	}
