/*
 * Buys the third shop item for the price of level 3; only if spendGold succeeds does it make level
 * 3 current, mark and save slot 2 of "sold", select caster 3 and redraw the shop.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.d.frog.level.LevelManager;
import com.game.actors.GameSettings;

final class BuyThirdItemAction implements ItemAction {
	@Override
	public final void perform() {
		int level = LevelManager.getInstance().getLevel(3).getPrice();
		if (GameSettings.getInstance().spendGold(level)) {
			LevelManager.getInstance().setCurrent(3);
			MainGame.sound.playSound(26);
			// The slot is set before saveArray so the stored copy includes the purchase.
			GameSettings.getInstance().getArray("sold")[2] = 1;
			GameSettings.getInstance().saveArray("sold");
			GameSettings.getInstance().setSelectedCaster(3);
			this.shop.refreshItems();
		}
	}

	final ShopScreen shop;

	BuyThirdItemAction(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}

}
