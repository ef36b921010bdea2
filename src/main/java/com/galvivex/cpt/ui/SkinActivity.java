/*
 * Theme picker. Tapping either theme option writes "type" 0 or 1 to preferences and moves the
 * check mark to that option, and MainActivity reads the same key on resume to choose its
 * backgrounds and colors. onCreate restores the check mark from the stored type, and onResume
 * shows or hides the ad controls. The preset and custom entries both open a notice dialog, and the
 * title button closes the screen.
 */
package com.galvivex.cpt.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvivex.cpt.R;
import com.galvivex.cpt.ui.widget.ListDialogBuilder;

public class SkinActivity extends BaseActivity {
	private Button backButton, adButton;
	private LinearLayout presetLayout, customLayout;
	private ImageView themeOption0, themeOption1, themeCheck0, themeCheck1,
			adIcon;

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.adButton:
			com.offerem.e.a((Context) getParent()).b(this);
			break;
		case R.id.titleButton:
			finish();
			break;
		case R.id.themeOption0:
			themeCheck0.setVisibility(View.VISIBLE);
			themeCheck1.setVisibility(View.GONE);
			// commit writes synchronously, so the choice is stored before the user can return to
			// MainActivity's onResume.
			preferences.edit().putInt("type", 0).commit();
			break;
		case R.id.themeOption1:
			preferences.edit().putInt("type", 1).commit();
			themeCheck1.setVisibility(View.VISIBLE);
			themeCheck0.setVisibility(View.GONE);
			break;
		case R.id.presetLayout:
		// Both layouts fall through to the same notice dialog, whose return button uses
		// SkinDismissListener.
		case R.id.customLayout:
			ListDialogBuilder b = new ListDialogBuilder(this);
			b.setTitle("温馨提示");
			b.setMessage("本功能正在开发中,如需要使用这些功能,请关注本软件的最新动态.");
			b.setPositiveButton("返回", new SkinDismissListener(this));
			b.create();
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skin);
		adIcon = (ImageView) findViewById(R.id.adIcon);
		backButton = (Button) findViewById(R.id.titleButton);
		adButton = (Button) findViewById(R.id.adButton);
		customLayout = (LinearLayout) findViewById(R.id.customLayout);
		presetLayout = (LinearLayout) findViewById(R.id.presetLayout);

		themeOption0 = (ImageView) findViewById(R.id.themeOption0);
		themeOption1 = (ImageView) findViewById(R.id.themeOption1);
		themeCheck0 = (ImageView) findViewById(R.id.themeCheck0);
		themeCheck1 = (ImageView) findViewById(R.id.themeCheck1);

		// Any stored value other than 0 checks the second option, matching MainActivity's own test
		// of the type.
		int type = preferences.getInt("type", 0);
		if (type == 0) {
			themeCheck0.setVisibility(View.VISIBLE);
			themeCheck1.setVisibility(View.GONE);
		} else {
			themeCheck1.setVisibility(View.VISIBLE);
			themeCheck0.setVisibility(View.GONE);
		}
		backButton.setOnClickListener(this);
		adButton.setOnClickListener(this);

		customLayout.setOnClickListener(this);
		presetLayout.setOnClickListener(this);
		themeOption0.setOnClickListener(this);
		themeOption1.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-checked on every resume rather than once in onCreate.
		if (com.offerem.e.a((Context) this.getParent()).d()) {
			adButton.setVisibility(View.VISIBLE);
			adIcon.setVisibility(View.VISIBLE);
		} else {
			adButton.setVisibility(View.GONE);
			adIcon.setVisibility(View.GONE);
		}
	}
}
