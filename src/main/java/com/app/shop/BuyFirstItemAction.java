/*
 * Buys the first shop item for the price of level 1; only if spendGold succeeds does it make level
 * 1 current, mark and save slot 0 of "sold", select caster 1 and redraw the shop.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.d.frog.level.LevelManager;
import com.game.actors.GameSettings;

final class BuyFirstItemAction implements ItemAction {
	@Override
	public final void perform() {
		int level = LevelManager.getInstance().getLevel(1).getPrice();
		if (GameSettings.getInstance().spendGold(level)) {
			MainGame.sound.playSound(26);
			LevelManager.getInstance().setCurrent(1);
			// The slot is set before saveArray so the stored copy includes the purchase.
			GameSettings.getInstance().getArray("sold")[0] = 1;
			GameSettings.getInstance().saveArray("sold");
			GameSettings.getInstance().setSelectedCaster(1);
			this.shop.refreshItems();
		}
	}

	final ShopScreen shop;

	BuyFirstItemAction(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}
}
