/*
 * Handles taps on the first shop row: if slot 0 of "sold" is set the tap toggles the selection,
 * otherwise it runs the shop's buy action when the row's price button is enabled.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.frog.level.LevelManager;
import com.game.actors.GameSettings;

final class FirstItemClickListener extends ClickListener {
	@Override
	public final void clicked(final InputEvent event, final float screenX,
			final float screenY) {
		int state = 0;
		super.clicked(event, screenX, screenY);
		if (GameSettings.getInstance().getArray("sold")[0] > 0) {
			if (!this.shop.items[0].isChecked()) {
				// A row not showing its select frame gets state 1, the current level and selected
				// caster; a checked row gets 0, clearing it, and refreshItems redraws the frames.
				state = 1;
			}
			LevelManager.getInstance().setCurrent(state);
			GameSettings.getInstance().setSelectedCaster(state);
			this.shop.refreshItems();
			MainGame.sound.playSound(18);
		} else if (!this.shop.items[0].getPriceLabel().isDisabled()) {
			this.shop.onBuyFirstItem.perform();
		}
	}

	final ShopScreen shop;

	FirstItemClickListener(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}
}
