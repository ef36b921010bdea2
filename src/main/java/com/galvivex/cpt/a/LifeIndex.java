/*
 * Plain holder for the life-index strings of today's forecast; every field starts as an empty
 * string, so one the parser never sets reads as "" rather than null.
 */
package com.galvivex.cpt.a;

/**
 * 生活指数, 依次为今天 others 元素的第 2 至 24 项
 * 
 */
public final class LifeIndex {
	/**
	 * Numbering counts entries from 0: with others p0 to p24, part2 holds p2, so entries 0 and 1
	 * have no field.
	 */
	public String part2 = "";
	public String part3 = "";
	public String part4 = "";
	public String part5 = "";
	public String part6 = "";
	public String part7 = "";
	public String part8 = "";
	public String part9 = "";
	public String part10 = "";
	public String part11 = "";
	public String part12 = "";
	public String part13 = "";
	public String part14 = "";
	public String part15 = "";
	public String part16 = "";
	public String part17 = "";
	public String part18 = "";
	public String part19 = "";
	public String part20 = "";
	public String part21 = "";
	public String part22 = "";
	public String part23 = "";
	public String part24 = "";
}
