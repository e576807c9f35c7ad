/*
 * Buys the second shop item for the price of level 2; only if spendGold succeeds does it make
 * level 2 current, mark and save slot 1 of "sold", select caster 2 and redraw the shop.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.d.frog.level.LevelManager;
import com.game.actors.GameSettings;

final class BuySecondItemAction implements ItemAction {
	@Override
	public final void perform() {
		int level = LevelManager.getInstance().getLevel(2).getPrice();
		if (GameSettings.getInstance().spendGold(level)) {
			LevelManager.getInstance().setCurrent(2);
			MainGame.sound.playSound(26);
			// The slot is set before saveArray so the stored copy includes the purchase.
			GameSettings.getInstance().getArray("sold")[1] = 1;
			GameSettings.getInstance().saveArray("sold");
			GameSettings.getInstance().setSelectedCaster(2);
			this.shop.refreshItems();
		}
	}

	final ShopScreen shop;

	BuySecondItemAction(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}

}
