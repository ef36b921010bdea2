package com.galvivex.cpt.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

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
		Intent next = null;
		while (next == null) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			next = nextStarted(welcome);
		}
		System.out.println("WelcomeActivity opened " + next.getComponent().getClassName() + " " + next.getExtras());
	}
}
