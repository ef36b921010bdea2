package com.galvivex.cpt.ui;

import android.app.Activity;
import android.os.Bundle;

import com.galvivex.cpt.R;

/**
 * Shows only the main layout and holds no other state.
 */
public class CellphoneThermometerActivity extends Activity {
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}
