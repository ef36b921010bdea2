/*
 * Click handler that passes its AddCityActivity to a call on com.offerem.e, using the activity's
 * parent as the context.
 */
package com.galvivex.cpt.ui;

import android.content.Context;
import android.view.View;

final class ShortcutCancelListener implements View.OnClickListener {
	final AddCityActivity activity;

	ShortcutCancelListener(AddCityActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		com.offerem.e.a((Context) activity.getParent()).b(activity);
	}
}
