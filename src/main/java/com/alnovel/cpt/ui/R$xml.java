/*
 * Holds one int constant, appwidget_2x1_info, with the value 0x7f050000.
 */
package com.alnovel.cpt.ui;

public final class R$xml {
	public static final int appwidget_2x1_info=0x7f050000;

}
