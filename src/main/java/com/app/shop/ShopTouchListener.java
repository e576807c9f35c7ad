package com.app.shop;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.math.B;
import com.badlogic.gdx.math.L;
import com.game.actors.RenderUtils;

final class ShopTouchListener extends ClickListener {
	@Override
	public final void clicked(final InputEvent event, final float screenX,
			final float screenY) {
		if (RenderUtils.isInside(new L(screenX, screenY, 0.0f), this.shop.closeBounds)) {
			this.shop.panel.setVisible(false);
		} else {
			if (B.a(new com.badlogic.gdx.math.b(screenX, screenY, 5.0f), this.shop.openBounds)) {
				this.shop.panel.setVisible(true);
			} else if (B.a(new com.badlogic.gdx.math.b(screenX, screenY, 5.0f), this.shop.buyBounds)) {
				this.shop.closeShop();
			}
		}
	}

	final ShopScreen shop;

	ShopTouchListener(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}
}
