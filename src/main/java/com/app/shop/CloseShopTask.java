/*
 * Runs when the shop's slide-out ends and hands control back to the previous screen; any screen
 * that is not a LevelSelectScreen is cast to LevelScreen.
 */
package com.app.shop;

import com.game.app.core.ui.screen.LevelScreen;

final class CloseShopTask implements Runnable {
	@Override
	public final void run() {
		if (this.shop.previousScreen instanceof LevelSelectScreen) {
			((LevelSelectScreen) this.shop.previousScreen).needsRefresh = false;
			this.shop.previousScreen.show();
		} else {
			((LevelScreen) this.shop.previousScreen).onReturn();
		}
	}

	final ShopScreen shop;

	CloseShopTask(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}
}
