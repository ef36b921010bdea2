/*
 * Stand-in for the user feedback SDK. Opening it only notes the activity; reply notices are not
 * checked.
 */
package com.feedback;

import android.app.Activity;

public final class b_2 {
	/** The activity a(Activity) opened the feedback from. */
	public static Activity opened;

	public static void a(Activity activity) {
		opened = activity;
	}

	public static void a(Activity activity, a_2 style) {
	}
}
