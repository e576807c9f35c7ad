package com.belnolor.mazhutkingdom;

import org.junit.Test;

/**
 * The start: launches ZFQAppActivityBlast under Robolectric, runs the game loop for -Dlaunch.seconds (default 20)
 * and prints each screen the game shows. Left out of the normal test run; see README.
 */
public class Launcher extends GameTestBase {
	@Test
	public void start() {
		launch();
		// Steps of 100 ms, ten per second: 20 seconds is 200 steps, and the loop runs one more.
		long frames = Long.getLong("launch.seconds", 20) * 10;
		Object shown = null;
		for (long i = 0; i <= frames; i++) {
			// Screens are compared by identity, so a new screen of the same class prints again.
			if (screen() != shown) {
				shown = screen();
				System.out.printf("%6.1f s  %s%n", i / 10.0, shown.getClass().getSimpleName());
			}
			run(100);
		}
	}
}
