/*
 * Robolectric tests of WeatherInfo.parse over in-memory XML: how the city attribute becomes
 * cityName, how temRange splits into low and high, which others entries fill today's LifeIndex,
 * and where elements outside a closed day element go.
 */
package com.galvivex.cpt.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherInfoTest {
	private static WeatherInfo parse(String xml) {
		WeatherInfo info = new WeatherInfo();
		info.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		return info;
	}

	/**
	 * Entries are joined alternately by a bar and a space, so 4 gives p0|p1 p2|p3 and the parser
	 * must split on both.
	 */
	private static String lifeIndex(int entries) {
		StringBuilder others = new StringBuilder("<others>p0");
		for (int i = 1; i < entries; i++) {
			others.append(i % 2 == 0 ? " p" : "|p").append(i);
		}
		return others.append("</others>").toString();
	}

	@Test
	public void cityNameKeepsWhatFollowsTheFirstDot() {
		WeatherInfo info = parse("<content city=\"广东.广州.天河\"/>");
		assertEquals("广州.天河", info.cityName);
		assertEquals(UpdateStatus.STATUS_OK, info.status);
		assertEquals("北京", parse("<content city=\"北京\"/>").cityName);
		// A dot at position 0 is not taken as the separator, so the name keeps it.
		assertEquals(".北京", parse("<content city=\".北京\"/>").cityName);
	}

	@Test
	public void temRangeSplitsIntoLowAndHigh() {
		// The missing ℃ after the low value is put back in temRange, and the minus sign survives:
		// -3～10℃ gives -3 and 10.
		DayForecast day = parse("<content city=\"c\"><third><temRange>-3～10℃</temRange></third></content>").forecasts[2];
		assertEquals("-3℃～10℃", day.temRange);
		assertEquals(-3, day.lowTemp);
		assertEquals(10, day.highTemp);
		// Without ～ neither number is set, so both stay at the int default of 0.
		day = parse("<content city=\"c\"><today><temRange>5℃</temRange></today></content>").forecasts[0];
		assertEquals(0, day.lowTemp);
		assertEquals(0, day.highTemp);
	}

	@Test
	public void lifeIndexTakesEntriesTwoToTwentyFourOfTodayOnly() {
		WeatherInfo info = parse("<content city=\"c\"><today>" + lifeIndex(25) + "</today><tomorrow>" + lifeIndex(25)
				+ "</tomorrow></content>");
		assertEquals("p2", info.forecasts[0].lifeIndex.part2);
		assertEquals("p13", info.forecasts[0].lifeIndex.part13);
		assertEquals("p24", info.forecasts[0].lifeIndex.part24);
		assertNull(info.forecasts[1].lifeIndex);

		info = parse("<content city=\"c\"><today><date>d</date>" + lifeIndex(24) + "</today><tomorrow/></content>");
		assertEquals("d", info.forecasts[0].date);
		// An empty tomorrow element creates no DayForecast, so that slot stays null.
		assertNull(info.forecasts[1]);
	}

	@Test
	public void fieldsOutsideAClosedDayFillTheRealtimeReport() {
		// Once today has closed, date and realTimeTem fill realTime instead of the day; inside
		// fifth, windTypeDay is left empty and the conditonNight spelling fills conditionNight.
		WeatherInfo info = parse("<content city=\"c\"><today></today><date>2026-12-16 08:00</date>"
				+ "<realTimeTem>5℃</realTimeTem><fifth><date>12月20日</date><windTypeDay>无持续风向</windTypeDay>"
				+ "<conditonNight>雪</conditonNight></fifth></content>");
		assertEquals("2026-12-16 08:00", info.realTime.date);
		assertEquals("5℃", info.realTime.temperature);
		assertEquals("", info.forecasts[0].date);
		assertNull(info.forecasts[1]);
		assertEquals("12月20日", info.forecasts[4].date);
		assertEquals("", info.forecasts[4].windTypeDay);
		assertEquals("雪", info.forecasts[4].conditionNight);

		info = parse("<content city=\"c\"><today><weekday>星期三</weekday></today><date>2026-12-16 08:00</date></content>");
		assertEquals("2026-12-16 08:00", info.realTime.date);
		assertEquals("", info.forecasts[0].date);
	}
}
