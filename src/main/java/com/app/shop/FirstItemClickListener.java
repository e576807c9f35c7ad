package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.c.g;
import com.d.frog.level.LevelManager;
import com.game.actors.GameSettings;

final class FirstItemClickListener extends g {
	@Override
	public final void a(final f event, final float screenX,
			final float screenY) {
		int state = 0;
		super.a(event, screenX, screenY);
		if (GameSettings.getInstance().getArray("sold")[0] > 0) {
			if (!this.shop.items[0].isChecked()) {
				state = 1;
			}
			LevelManager.getInstance().setCurrent(state);
			GameSettings.getInstance().setFirstArg(state);
			this.shop.refreshItems();
			MainGame.sound.playSound(18);
		} else if (!this.shop.items[0].getPriceLabel().A()) {
			this.shop.onBuyFirstItem.perform();
		}
	}

	final ShopScreen shop;

	FirstItemClickListener(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}
}
