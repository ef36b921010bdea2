/*
 * Keeps the single shared list of cities loaded from saved weather files, together with the
 * calendar and constellation data. scanWeatherFiles finds the saved weather files only while the
 * list is empty, and loadPendingFiles parses each file into a WeatherInfo before loading the
 * calendar and constellation files. The list may end with an empty placeholder entry: addCity
 * inserts before it and drops it once the list passes nine entries, and removeCity puts it back
 * once the list falls below nine. getInstance must run before getUpdateTime, which reads the
 * static dataDir that the constructor sets.
 */
package com.galvivex.cpt.a;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.galvivex.cpt.b.AppUtils;

/**
 * 天气数据管理类
 * 
 */
public final class WeatherManager {
	/**
	 * Set by the constructor from the first context given to getInstance.
	 */
	public static Context context = null;

	public static String dataDir;
	private static WeatherManager instance = null;

	/**
	 * Empty WeatherInfo kept last in cities while the list holds at most eight other cities;
	 * placeholderShown tracks whether it is currently in the list.
	 */
	private WeatherInfo placeholder = null;
	private WeatherInfo currentCity = null;

	public CalendarData calendarData = null;
	public CalendarData assignCalendarData = null;
	public ConstellationData constellationData = null;

	private List<WeatherInfo> cities;
	private List<String> pendingFiles = new ArrayList<String>();

	private boolean placeholderShown = false;

	private WeatherManager(Context ctx) {
		context = ctx;
		cities = new ArrayList<WeatherInfo>();

		calendarData = new CalendarData();
		calendarData.fileName = "calendar.xml";
		// Saved publish time, or an empty string when none is stored; assignCalendarData gets only
		// a file name here.
		calendarData.publishTime = PreferenceManager.getDefaultSharedPreferences(ctx)
				.getString("calendar_publishtime", "");

		assignCalendarData = new CalendarData();
		assignCalendarData.fileName = "assigncalendar.xml";

		constellationData = new ConstellationData();
		// -1 when no constellation id has been saved.
		constellationData.constellationId = PreferenceManager.getDefaultSharedPreferences(ctx).getInt(
				"constellation_id", -1);
		constellationData.publishTime = PreferenceManager.getDefaultSharedPreferences(ctx).getString(
				"constellation_publishtime", "");

		dataDir = ctx.getFilesDir().getAbsolutePath();
	}

	/**
	 * 获取本类实例
	 * 
	 * @param context
	 *            上下文句柄
	 */
	public static WeatherManager getInstance(Context context) {
		// Later calls return the same instance and ignore their context argument.
		if (instance == null) {
			instance = new WeatherManager(context);
		}
		return instance;
	}

	/**
	 * 获取城市天气文件的更新时间
	 * 
	 * @param city
	 *            城市天气结构
	 * @return 更新时间, 格式为 HH:mm
	 */
	public static String getUpdateTime(WeatherInfo city) {
		Calendar cal = Calendar.getInstance();
		// The weather file's modification time is formatted as two-digit hours and minutes, so
		// hour 9 and minute 5 give "09:05".
		String xmlFile = dataDir + "/weather_" + city.cityId + ".xml";
		long lastModifiedTime = AppUtils.getLastModified(xmlFile);
		cal.setTime(new Date(lastModifiedTime));
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minutes = cal.get(Calendar.MINUTE);
		String h = String.valueOf(hour);
		if (h.length() < 2) {
			h = "0" + h;
		}
		h += ":";
		String m = String.valueOf(minutes);
		if (m.length() < 2) {
			m = "0" + m;
		}
		h += m;
		return h;
	}

	/**
	 * 加载文件中的天气信息
	 * 
	 */
	private void loadPendingFiles() {
		for (int i = 0; i < pendingFiles.size(); i++) {
			// create weather city
			WeatherInfo city = new WeatherInfo();
			String fileName = pendingFiles.get(i);
			// The id is the text between the file name's underscore and ".xml". For example,
			// "/data/files/weather_123.xml" gives "123".
			city.cityId = fileName.substring(fileName.lastIndexOf("_") + 1, fileName.indexOf(".xml"));

			// parse weather xml file
			InputStream xml = AppUtils.openStream(fileName);

			city.parse(xml);

			// don't add repeated city
			if (city.cityId.length() > 0 && findCityById(city.cityId) == null)
				addCity(city);
		}

		// add placeholder
		placeholder = new WeatherInfo();
		// A new placeholder object replaces any earlier one each time this runs; it is appended
		// only when fewer than nine cities were loaded, so eight cities plus the placeholder make
		// nine entries.
		if (getCityCount() < 9) {
			addCity(placeholder);
			placeholderShown = true;
		}

		// 加载日历与星座信息
		InputStream xml = AppUtils.openStream(dataDir + "/calendar.xml");
		calendarData.parse(xml);
		xml = AppUtils.openStream(dataDir + "/constellation.xml");
		constellationData.parse(xml);

		// Clearing lets a later scan start from an empty pending list.
		pendingFiles.clear();
	}

	/**
	 * 获取城市天气预报数目
	 * 
	 * @return 城市天气预报数目
	 */
	public final int getCityCount() {
		return cities.size();
	}

	/**
	 * 根据索引获取城市天气结构
	 * 
	 * @param index
	 *            索引
	 * @return 城市天气结构，或者null
	 */
	public final WeatherInfo getCity(int index) {
		// Out-of-range indexes give null rather than throwing.
		return index >= 0 && index < getCityCount() ? cities.get(index) : null;
	}

	/**
	 * 根据城市ID获取城市天气结构
	 * 
	 * @param cityId
	 *            城市ID
	 * @return 城市天气结构，或者null
	 */
	public final WeatherInfo findCityById(String cityId) {
		for (int i = 0; i < getCityCount(); i++) {
			WeatherInfo city = cities.get(i);
			// The placeholder's id is empty, so looking up an empty cityId finds the placeholder
			// when it is in the list.
			if (city.cityId.equals(cityId))
				return city;
		}
		return null;
	}

	/**
	 * 添加城市天气预报
	 * 
	 * @param city
	 *            城市天气预报
	 */
	public final void addCity(WeatherInfo city) {
		// Goes before the placeholder when that is in the list, so the placeholder stays last.
		int pos = cities.indexOf(placeholder);
		// Example: with eight cities and the placeholder (nine entries), a new city goes to index
		// 8, the size becomes ten, and the placeholder is removed, leaving nine cities.
		cities.add(pos >= 0 ? pos : cities.size(), city);
		if (getCityCount() > 9) {
			removeCity(placeholder);
			placeholderShown = false;
		}
	}

	/**
	 * 获得当前城市天气预报
	 * 
	 * @return 当前城市天气预报
	 */
	public final WeatherInfo getCurrentCity() {
		// Without an explicit choice, the first entry is used only when the list holds more than
		// one entry, so a list holding just the placeholder gives null.
		return currentCity != null ? currentCity : cities.size() > 1 ? cities.get(0) : null;
	}

	/**
	 * 从列表中移除城市天气预报
	 * 
	 * @param city
	 *            城市天气预报
	 */
	public final boolean removeCity(WeatherInfo city) {
		boolean rm = cities.remove(city);
		// The placeholder is appended again only after a removal that leaves fewer than nine
		// entries while it is absent.
		if (rm && getCityCount() < 9 && !placeholderShown) {
			cities.add(placeholder);
			placeholderShown = true;
		}
		return rm;
	}

	/*
	 * 扫描数据目录下的城市天气信息XML文件
	 */
	public final void scanWeatherFiles() {
		// Scans only while the list is empty.
		if (getCityCount() <= 0) {
			// Queues regular files whose path ends in xml and contains weather_, then loads them.
			File files[] = new File(dataDir).listFiles();
			for (int i = 0; i < files.length; i++) {
				File file = files[i];
				if (file.isFile()) {
					String fileName = file.getPath();
					String postfix = fileName.substring(fileName.length() - "xml".length());
					if (postfix.equals("xml")) {
						if (fileName.contains("weather_")) {
							pendingFiles.add(fileName);
						}
					}
				}
			}

			// 加载保存的天气文件
			loadPendingFiles();
		}
	}

	/**
	 * 设置当前城市
	 * 
	 * @param city
	 *            城市
	 */
	public final void setCurrentCity(WeatherInfo city) {
		currentCity = city;
	}
}
