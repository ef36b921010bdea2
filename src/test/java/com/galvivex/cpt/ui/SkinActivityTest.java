/*
 * Drives the skin screen under Robolectric: a theme option moves the visible tick and stores its
 * index in the activity's preferences, the preset entry opens a notice dialog that its back button
 * dismisses, and the title button finishes the activity.
 */
package com.galvivex.cpt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.galvivex.cpt.R;

public class SkinActivityTest extends AppTestBase {
	@Test
	public void pickingAThemeMovesTheTickAndStoresIt() {
		SkinActivity activity = Robolectric.buildActivity(SkinActivity.class).setup().get();
		View check0 = activity.findViewById(R.id.themeCheck0);
		View check1 = activity.findViewById(R.id.themeCheck1);
		assertEquals(View.VISIBLE, check0.getVisibility());
		assertEquals(View.GONE, check1.getVisibility());

		activity.findViewById(R.id.themeOption1).performClick();
		assertEquals(View.VISIBLE, check1.getVisibility());
		assertEquals(View.GONE, check0.getVisibility());
		// The default differs from the expected value, so reading 1 proves the click stored it
		// rather than the key being absent.
		assertEquals(1, activity.preferences.getInt("type", 0));

		activity.findViewById(R.id.themeOption0).performClick();
		assertEquals(View.VISIBLE, check0.getVisibility());
		// The default is now 1, so reading 0 shows option 0 wrote 0 back rather than the key being
		// missing.
		assertEquals(0, activity.preferences.getInt("type", 1));
	}

	@Test
	public void presetEntryShowsTheNoticeAndTitleButtonCloses() {
		SkinActivity activity = Robolectric.buildActivity(SkinActivity.class).setup().get();
		activity.findViewById(R.id.presetLayout).performClick();
		// The latest dialog is the one the preset click opened.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
		TextView back = dialog.findViewById(R.id.button3);
		assertEquals("返回", back.getText().toString());
		back.performClick();
		assertFalse(dialog.isShowing());

		activity.findViewById(R.id.titleButton).performClick();
		assertTrue(activity.isFinishing());
	}
}
