/*
 * Handles taps on the second shop row: if slot 1 of "sold" is set the tap toggles the selection,
 * otherwise it runs the shop's buy action when the row's price button is enabled.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.d.frog.level.LevelManager;
import com.game.actors.GameSettings;

final class SecondItemClickListener extends ClickListener {
	@Override
	public final void clicked(final InputEvent event, final float screenX,
			final float screenY) {
		super.clicked(event, screenX, screenY);
		if (GameSettings.getInstance().getArray("sold")[1] > 0) {
			int state = 2;
			if (this.shop.items[1].isChecked()) {
				// A checked row drops to 0, clearing the selection; an unchecked one sets 2 as
				// current level and selected caster, which refreshItems maps back to row index 1.
				state = 0;
			}
			LevelManager.getInstance().setCurrent(state);
			GameSettings.getInstance().setSelectedCaster(state);
			this.shop.refreshItems();
			MainGame.sound.playSound(18);
		} else if (!this.shop.items[1].getPriceLabel().isDisabled()) {
			this.shop.onBuySecondItem.perform();
		}
	}

	final ShopScreen shop;

	SecondItemClickListener(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}

}
