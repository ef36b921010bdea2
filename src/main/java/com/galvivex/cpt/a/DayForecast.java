package com.galvivex.cpt.a;

/**
 * 城市单日天气预报
 * 
 */
public final class DayForecast {
	// 日期
	public String date = "";
	// 星期
	public String weekday = "";
	// 气温范围
	public String temRange = "";
	// 最低气温与最高气温
	public int lowTemp;
	public int highTemp;
	// 天气状况(白天)
	public String conditionDay = "";
	// 风向与风力(白天)
	public String windTypeDay = "";
	public String windPowerDay = "";
	// 天气状况(晚上)
	public String conditionNight = "";
	// 生活指数, 仅今天
	public LifeIndex lifeIndex = null;
}
