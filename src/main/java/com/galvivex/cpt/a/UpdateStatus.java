/*
 * Update states of a city's weather data; parse sets STATUS_OK.
 */
package com.galvivex.cpt.a;

/**
 * 城市气象数据更新状态码
 * 
 */
public enum UpdateStatus {
	STATUS_INIT,
	STATUS_NEED_BE_UPDATE,
	STATUS_NOSET,
	STATUS_OK,
	STATUS_SET_NONE,
	STATUS_UPDATING
}
