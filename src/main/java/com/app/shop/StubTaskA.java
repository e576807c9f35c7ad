/*
 * Runnable that holds a LevelSelectScreen and does nothing when run.
 */
package com.app.shop;

final class StubTaskA implements Runnable {
	@Override
	public final void run() {
		
	}

	final LevelSelectScreen screen;

	StubTaskA(final LevelSelectScreen levelSelectScreen) {
		this.screen = levelSelectScreen;
	}

}
