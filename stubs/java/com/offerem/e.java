/*
 * Stand-in for the offer-wall SDK: offers, update check and the app's download address. It has
 * no offers (a test may switch them on), knows no newer version and has no download address.
 */
package com.offerem;

import android.app.Activity;
import android.content.Context;

public final class e {
	private static e instance;
	/** Returned by d(). */
	public boolean offersShown;
	/** The activity b(Activity) opened the offers from. */
	public Activity offersOpenedFrom;
	/** The activity a(Activity) was handed after an update answer. */
	public Activity handedBack;

	/** One shared instance; the context may be null. */
	public static e a(Context context) {
		if (instance == null) {
			instance = new e();
		}
		return instance;
	}

	/** The update check: no newer version, answered as code 1. */
	public void a(Activity activity, b_2 listener) {
		listener.a(1);
	}

	public void a(Activity activity) {
		handedBack = activity;
	}

	public void b(Activity activity) {
		offersOpenedFrom = activity;
	}

	public AppInfo b() {
		return new AppInfo();
	}

	public boolean d() {
		return offersShown;
	}

	public static final class AppInfo {
		/** The download address. */
		public String c = "";
	}
}
