/*
 * Runnable that holds a LevelSelectScreen and does nothing when run.
 */
package com.app.shop;

final class StubTaskB implements Runnable {
	@Override
	public final void run() {
		
	}

	final LevelSelectScreen screen;

	StubTaskB(final LevelSelectScreen levelSelectScreen) {
		this.screen = levelSelectScreen;
	}

}
