package com.galvivex.cpt.a;

import android.util.Xml;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * 日历信息
 * 
 */
public final class CalendarData {
	public String fileName = "";
	public String publishTime = "";

	/**
	 * A null stream (no file) leaves the fields as they are.
	 */
	public final void parse(InputStream xml) {
		publishTime = readPublishTime(xml, publishTime);
	}

	/**
	 * Returns the text of the publishTime element, or current when the stream is null or has none.
	 */
	static String readPublishTime(InputStream xml, String current) {
		if (xml == null) {
			return current;
		}
		XmlPullParser parser = Xml.newPullParser();
		try {
			parser.setInput(xml, "UTF-8");
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && parser.getName().equalsIgnoreCase("publishTime")) {
					current = parser.nextText();
				}
				event = parser.next();
			}
			xml.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return current;
	}
}
