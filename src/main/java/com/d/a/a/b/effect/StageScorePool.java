/*
 * Pool of DigitLabel actors built from a copied StageScore font, each given the add icon from the
 * effort atlas with V_SHOW alignment; the manager empties it in clearPools.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.Alignment;
import com.game.actors.DigitLabel;

final class StageScorePool extends Pool {
	final MagicEffectManager manager;

	StageScorePool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		DigitLabel label = this.manager.resources.copySpriteFont("StageScore");
		label.setIcon(this.manager.resources.getSprite("effort", "add"), Alignment.V_SHOW);
		return label;
	}
}
