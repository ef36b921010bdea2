package com.galvivex.cpt.a;

import java.io.InputStream;

/**
 * 星座信息
 * 
 */
public final class ConstellationData {
	public int constellationId = -1;
	public String publishTime = "";

	/**
	 * A null stream (no file) leaves the fields as they are.
	 */
	public final void parse(InputStream xml) {
		publishTime = CalendarData.readPublishTime(xml, publishTime);
	}
}
