/*
 * Stage-wide click listener: a tap inside closeBounds hides the panel, a 5-unit circle around the
 * tap overlapping openBounds shows it, and one overlapping buyBounds starts closeShop.
 */
package com.app.shop;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector3;
import com.game.actors.RenderUtils;
import com.badlogic.gdx.math.Circle;

final class ShopTouchListener extends ClickListener {
	@Override
	public final void clicked(final InputEvent event, final float screenX,
			final float screenY) {
		// Checked first, so a tap inside closeBounds never reaches the other two tests.
		if (RenderUtils.isInside(new Vector3(screenX, screenY, 0.0f), this.shop.closeBounds)) {
			this.shop.panel.setVisible(false);
		} else {
			if (Intersector.overlaps(new Circle(screenX, screenY, 5.0f), this.shop.openBounds)) {
				this.shop.panel.setVisible(true);
			} else if (Intersector.overlaps(new Circle(screenX, screenY, 5.0f), this.shop.buyBounds)) {
				this.shop.closeShop();
			}
		}
	}

	final ShopScreen shop;

	ShopTouchListener(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}
}
