/*
 * Holds three int constants, 0x7f060000 to 0x7f060002, with city holding the lowest value.
 */
package com.alnovel.cpt.ui;

public final class R$raw {
	//citydb文件的ID
    public static final int citydb=0x7f060001;
    public static final int city=0x7f060000;
    public static final int ids=0x7f060002;
}
