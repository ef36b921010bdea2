/*
 * Stand-in for the exit SDK that the app calls when the user confirms leaving. It does nothing
 * but note the call.
 */
package com.renyet;

import android.content.Context;

public final class c {
	private static c instance;
	/** Set by b(). */
	public boolean exited;

	public static c a(Context context) {
		if (instance == null) {
			instance = new c();
		}
		return instance;
	}

	public void b() {
		exited = true;
	}
}
