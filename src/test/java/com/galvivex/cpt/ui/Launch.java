package com.galvivex.cpt.ui;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start (not a test): launches WelcomeActivity against the weather server replacement,
 * lets the 500 ms hand-over run and prints the screen reached. Run: mvn -q test -Dtest=Launch
 */
public class Launch extends AppTestBase {
	@Test
	public void start() throws Exception {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = nextStarted(welcome)) != null);
		System.out.println("WelcomeActivity opened " + next[0].getComponent().getClassName() + " " + next[0].getExtras());
	}
}
