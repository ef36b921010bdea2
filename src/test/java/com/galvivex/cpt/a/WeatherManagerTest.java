/*
 * Tests of WeatherManager's city list, built from weather_<id>.xml files in the app's files
 * directory: scanning, the trailing placeholder entry, the nine-entry limit, the current-city
 * choice and the update-time format. store writes a minimal file whose city attribute yields the
 * name 城<id>.
 */
package com.galvivex.cpt.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.galvivex.cpt.ui.AppTestBase;

public class WeatherManagerTest extends AppTestBase {
	private static File store(String cityId) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "weather_" + cityId + ".xml");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(("<content city=\"省.城" + cityId + "\"/>").getBytes("UTF-8"));
		}
		return file;
	}

	private static WeatherManager manager() {
		return WeatherManager.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void scanKeepsThePlaceholderLastWithinNineEntries() throws Exception {
		store("1");
		store("2");
		// A file without the weather_ prefix must be skipped, which is why the count is two cities
		// plus the placeholder.
		new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.xml").createNewFile();
		WeatherManager manager = manager();
		manager.scanWeatherFiles();
		assertEquals(3, manager.getCityCount());
		assertEquals("", manager.getCity(2).cityId);
		assertEquals("城2", manager.findCityById("2").cityName);
		assertNull(manager.findCityById("3"));
		assertNull(manager.getCity(3));
		WeatherInfo placeholder = manager.getCity(2);

		// Seven more cities make nine real entries, which pushes the placeholder out of the list.
		for (int i = 0; i < 7; i++) {
			manager.addCity(new WeatherInfo());
		}
		assertEquals(9, manager.getCityCount());
		assertEquals(-1, indexOf(manager, placeholder));

		// Removing a city makes room again: the count stays nine, and the same placeholder object
		// comes back at the end.
		assertTrue(manager.removeCity(manager.findCityById("1")));
		assertEquals(9, manager.getCityCount());
		assertSame(placeholder, manager.getCity(8));
	}

	private static int indexOf(WeatherManager manager, WeatherInfo city) {
		for (int i = 0; i < manager.getCityCount(); i++) {
			if (manager.getCity(i) == city) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void currentCityNeedsAStoredCityOrAChoice() throws Exception {
		WeatherManager manager = manager();
		manager.scanWeatherFiles();
		// With no files the list holds only the placeholder and there is no current city; the
		// first added city becomes current until setCurrentCity picks another.
		assertEquals(1, manager.getCityCount());
		assertNull(manager.getCurrentCity());
		WeatherInfo added = new WeatherInfo();
		manager.addCity(added);
		assertSame(added, manager.getCurrentCity());
		WeatherInfo chosen = new WeatherInfo();
		manager.setCurrentCity(chosen);
		assertSame(chosen, manager.getCurrentCity());

		// After the singleton is dropped, a scan that finds a stored city makes it current.
		forgetCities();
		store("7");
		manager = manager();
		manager.scanWeatherFiles();
		assertEquals("7", manager.getCurrentCity().cityId);
	}

	@Test
	public void updateTimeIsTheFilesZeroPaddedHourAndMinute() throws Exception {
		Calendar time = Calendar.getInstance();
		time.set(2026, Calendar.DECEMBER, 16, 9, 5);
		// A modification time of 9 hours 5 minutes must come back zero-padded as 09:05.
		store("5").setLastModified(time.getTimeInMillis());
		manager();
		WeatherInfo city = new WeatherInfo();
		city.cityId = "5";
		assertEquals("09:05", WeatherManager.getUpdateTime(city));
	}
}
