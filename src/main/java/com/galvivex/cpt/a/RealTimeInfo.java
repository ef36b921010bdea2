package com.galvivex.cpt.a;

/**
 * 城市实时气温信息
 * 
 */
public final class RealTimeInfo {
	// 日期
	public String date = "";
	// 气温
	public String temperature = "";
}
