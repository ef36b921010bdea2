/*
 * Shared base for activities: onCreate routes volume keys to the music stream, loads the default
 * preferences and records the screen size in pixels. onPause and onResume call com.a.a.a.a and
 * com.a.a.a.b with this activity, each after the super call. Click and checked-change callbacks
 * are empty, so subclasses override only what they need.
 */
package com.galvivex.cpt.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

public abstract class BaseActivity extends Activity implements View.OnClickListener,  CompoundButton.OnCheckedChangeListener {
	
	/**
	 * Simple name of the runtime subclass, not of BaseActivity.
	 */
	protected final String tag = this.getClass().getSimpleName();
	protected SharedPreferences preferences = null;

	/** 屏幕宽度 */
	protected int screenWidth;
	/** 屏幕高度 */
	protected int screenHeight;

	/**
	 * 显示提示文本
	 * @param content 提示文本
	 */
	public final void showToast(String content)
	{
		Toast.makeText(this, content, Toast.LENGTH_LONG).show();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#finish()
	 */
	@Override
	public void finish() {
		super.finish();
	}
	/* (non-Javadoc)
	 * @see android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged(android.widget.CompoundButton, boolean)
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);		
		// Pixel size read once in onCreate; both stay zero before it runs.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Runs after super.onPause, just as b runs after super.onResume in onResume.
		com.a.a.a.a(this);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		com.a.a.a.b(this);
	}
            
	/* (non-Javadoc)
	 * @see android.app.Activity#startActivity(android.content.Intent)
	 */
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}	

	
}
