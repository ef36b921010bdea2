/*
 * Stand-in for the analytics SDK: session start, resume and pause, recorded nowhere.
 */
package com.a.a;

import android.content.Context;

public final class a {
	public static void a(Context context) {
	}

	public static void b(Context context) {
	}

	public static void c(Context context) {
	}
}
