/*
 * Parses one city's weather XML from a stream into this object: the city name, a real-time date
 * and temperature, and up to five daily forecasts. parse walks the document with a pull parser and
 * remembers in day which of the five day elements it is inside. Child elements inside a day fill
 * forecasts[day], while date and realTimeTem found outside any day fill realTime. Any exception
 * stops the walk but keeps the fields already set, and the stream is closed in every case.
 */
package com.galvivex.cpt.a;

import android.text.TextUtils;
import android.util.Xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * 城市天气信息结构类
 * 
 */
public final class WeatherInfo {
	/**
	 * Element names of the five day blocks, matched in this order to forecasts indexes 0 to 4 when
	 * a block opens and when it closes.
	 */
	private final String todayTag = "today";
	private final String tomorrowTag = "tomorrow";
	private final String thirdTag = "third";
	private final String fourthTag = "fourth";
	private final String fifthTag = "fifth";

	public String cityId = "";
	public String cityName = "";
	public UpdateStatus status = UpdateStatus.STATUS_NOSET;
	/**
	 * A slot stays null until its day element appears in a parsed document, so readers must check
	 * each entry for null.
	 */
	public DayForecast forecasts[] = new DayForecast[5];
	public RealTimeInfo realTime = new RealTimeInfo();

	public final void parse(InputStream xml) {
		// -1 means outside any day element; 0 to 4 selects the forecasts slot that child elements
		// fill.
		int day = -1;
		String tag = "";
		XmlPullParser parser = Xml.newPullParser();
		try {
			parser.setInput(xml, "UTF-8");
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					// Set as soon as the document starts, before any element is read, so it stays
					// STATUS_OK even if a later step throws.
					status = UpdateStatus.STATUS_OK;
					break;
				case XmlPullParser.START_TAG:
					tag = parser.getName();
					// 城市名
					if (tag.equalsIgnoreCase("content")) {
						cityName = parser.getAttributeValue(null, "city");
						// Keeps only the text after the first dot, and only when the dot is not
						// the first character: "a.b" becomes "b", while ".b" is kept whole.
						int pos = cityName.indexOf(".");
						if (pos > 0) {
							cityName = cityName.substring(pos + 1);
						}
					} else if (tag.equalsIgnoreCase("onceWeather")) {
						// 实时气温及更新时间
					}

					// 城市天气预报(今天)
					if (tag.equalsIgnoreCase(todayTag)) {
						day = 0;
						// A slot filled by an earlier parse is reused, so fields absent from this
						// document keep their earlier values.
						if (forecasts[day] == null)
							forecasts[day] = new DayForecast();
					}
					// 城市天气预报(明天)
					else if (tag.equalsIgnoreCase(tomorrowTag)) {
						day = 1;
						if (forecasts[day] == null)
							forecasts[day] = new DayForecast();
					}
					// 城市天气预报(第三天)
					else if (tag.equalsIgnoreCase(thirdTag)) {
						day = 2;
						if (forecasts[day] == null)
							forecasts[day] = new DayForecast();
					}
					// 城市天气预报(第四天)
					else if (tag.equalsIgnoreCase(fourthTag)) {
						day = 3;
						if (forecasts[day] == null)
							forecasts[day] = new DayForecast();
					}
					// 城市天气预报(第五天)
					else if (tag.equalsIgnoreCase(fifthTag)) {
						day = 4;
						if (forecasts[day] == null)
							forecasts[day] = new DayForecast();
					} else {
						if (day != -1) {
							// 日期
							if (tag.equalsIgnoreCase("date")) {
								// nextText reads the element's text and consumes its end tag, so
								// the END_TAG branch never sees these child elements.
								forecasts[day].date = parser.nextText();
							}
							// 星期
							else if (tag.equalsIgnoreCase("weekday")) {
								forecasts[day].weekday = parser.nextText();
							}
							// 最低气温与最高气温
							else if (tag.equalsIgnoreCase("temRange")) {
								forecasts[day].temRange = parser.nextText();
								// Example: "3～12℃" becomes "3℃～12℃", splits into "3℃" and "12℃",
								// and gives lowTemp 3 and highTemp 12; each half is cut at its
								// first ℃, so "3℃～12℃" parses the same way. Without exactly two
								// halves both values are left unchanged, and a non-numeric part
								// throws and ends the parse.
								forecasts[day].temRange = forecasts[day].temRange.replace("～", "℃～");
								String temps[] = TextUtils.split(forecasts[day].temRange, "～");
								if (temps.length == 2) {
									int pos = temps[0].indexOf("℃");
									forecasts[day].lowTemp = Integer.valueOf(temps[0].substring(0, pos));
									pos = temps[1].indexOf("℃");
									forecasts[day].highTemp = Integer.valueOf(temps[1].substring(0, pos));
								}
							}
							// 天气状况(白天)
							else if (tag.equalsIgnoreCase("conditionDay")) {
								forecasts[day].conditionDay = parser.nextText();
							}
							// 风向(白天)
							else if (tag.equalsIgnoreCase("windTypeDay")) {
								forecasts[day].windTypeDay = parser.nextText();
								// The text meaning no sustained wind direction is stored as an
								// empty string.
								if (forecasts[day].windTypeDay.equals("无持续风向")) {
									forecasts[day].windTypeDay = "";
								}
							}
							// 风力(白天)
							else if (tag.equalsIgnoreCase("windPowerDay")) {
								forecasts[day].windPowerDay = parser.nextText();
							}
							// 天气状况(晚上)
							else if (tag.equalsIgnoreCase("conditonNight")) {
								forecasts[day].conditionNight = parser.nextText();
							}
							// 天气建议
							else if (tag.equalsIgnoreCase("others")) {
								// Only today's forecast gets a LifeIndex; this element is ignored
								// inside the other days.
								if (day == 0) {
									String indexes = parser.nextText();
									// Pipes become spaces so both act as separators; pieces 0 and
									// 1 are skipped and pieces 2 to 24 fill part2 to part24, so
									// fewer than 25 pieces throws and ends the parse.
									indexes = indexes.replace("|", " ");
									String[] indexValues = TextUtils.split(indexes, " ");
									if (forecasts[day].lifeIndex == null) {
										forecasts[day].lifeIndex = new LifeIndex();
									}
									forecasts[day].lifeIndex.part2 = indexValues[2];
									forecasts[day].lifeIndex.part3 = indexValues[3];
									forecasts[day].lifeIndex.part4 = indexValues[4];
									forecasts[day].lifeIndex.part5 = indexValues[5];
									forecasts[day].lifeIndex.part6 = indexValues[6];
									forecasts[day].lifeIndex.part7 = indexValues[7];
									forecasts[day].lifeIndex.part8 = indexValues[8];
									forecasts[day].lifeIndex.part9 = indexValues[9];
									forecasts[day].lifeIndex.part10 = indexValues[10];
									forecasts[day].lifeIndex.part11 = indexValues[11];
									forecasts[day].lifeIndex.part12 = indexValues[12];
									forecasts[day].lifeIndex.part13 = indexValues[13];
									forecasts[day].lifeIndex.part14 = indexValues[14];
									forecasts[day].lifeIndex.part15 = indexValues[15];
									forecasts[day].lifeIndex.part16 = indexValues[16];
									forecasts[day].lifeIndex.part17 = indexValues[17];
									forecasts[day].lifeIndex.part18 = indexValues[18];
									forecasts[day].lifeIndex.part19 = indexValues[19];
									forecasts[day].lifeIndex.part20 = indexValues[20];
									forecasts[day].lifeIndex.part21 = indexValues[21];
									forecasts[day].lifeIndex.part22 = indexValues[22];
									forecasts[day].lifeIndex.part23 = indexValues[23];
									forecasts[day].lifeIndex.part24 = indexValues[24];

								}
							}
						} else {
							// 日期
							if (tag.equalsIgnoreCase("date")) {
								// Outside any day element, date and realTimeTem fill the real-time
								// record instead of a forecast.
								realTime.date = parser.nextText();
							}
							// 实时气温
							else if (tag.equalsIgnoreCase("realTimeTem")) {
								realTime.temperature = parser.nextText();
							}
						}
					}
					break;
				// day is reset only when the closing tag is a day tag.
				case XmlPullParser.END_TAG:
					tag = parser.getName();
					if (tag.equalsIgnoreCase(todayTag)) {
						day = -1;
					} else if (tag.equalsIgnoreCase(tomorrowTag)) {
						day = -1;
					} else if (tag.equalsIgnoreCase(thirdTag)) {
						day = -1;
					} else if (tag.equalsIgnoreCase(fourthTag)) {
						day = -1;
					} else if (tag.equalsIgnoreCase(fifthTag)) {
						day = -1;
					}
					break;
				default:
					break;
				}
				event = parser.next();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				// The stream is closed even after a failure, and errors from closing are ignored.
				xml.close();
			} catch (Exception ex) {
			}
		}
	}
}
