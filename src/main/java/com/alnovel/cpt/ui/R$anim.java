/*
 * Holds three int constants, 0x7f040000 to 0x7f040002, which callers inline when compiled.
 */
package com.alnovel.cpt.ui;

public final class R$anim {
    public static final int enter=0x7f040000;
    public static final int exit=0x7f040001;
    public static final int rotate_center=0x7f040002;
}
