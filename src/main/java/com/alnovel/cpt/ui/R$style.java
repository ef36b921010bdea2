/*
 * Holds seven int constants, 0x7f0a0000 to 0x7f0a0006; Dialog, listed third, holds the highest
 * value.
 */
package com.alnovel.cpt.ui;

/**
 * R资源类
 * **/
public final class R$style {
    public static final int softstyle=0x7f0a0000;
    public static final int liststyle=0x7f0a0001;
    public static final int Dialog=0x7f0a0006;
    public static final int sysmainstyle=0x7f0a0002;
    
    //titlestyle
    public static final int titlestyle=0x7f0a0003;
    public static final int titlebarstyle=0x7f0a0004;
    public static final int userinfostyle=0x7f0a0005;
}
