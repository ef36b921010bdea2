/*
 * Holds sixteen int constants that share the upper half 0x7f08, with low halves covering 0x0000 to
 * 0x000f once each.
 */
package com.alnovel.cpt.ui;

public final class R$color {
	public static final int transparent=0x7f08000b;
    public static final int wheat=0x7f080002;
    public static final int black=0x7f080001;
    public static final int green=0x7f080003;
    public static final int red=0x7f080004;
    public static final int white=0x7f080005;
    public static final int purple=0x7f080006;
    public static final int gray=0x7f080007;
    public static final int blue=0x7f080008;
    public static final int orange=0x7f080009;
    public static final int silver=0x7f08000a;
    /**
     * transparence (0x7f080000) and transparent (0x7f08000b) are separate constants with different
     * values, so using one in place of the other yields a different int.
     */
    public static final int transparence=0x7f080000;

    public static final int addcitybg=0x7f08000c;
    public static final int addcityname=0x7f08000d;
    public static final int bg=0x7f08000e;
    public static final int title_bg=0x7f08000f;
    
}
