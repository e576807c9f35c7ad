/*
 * Builds pooled ScoreLabel actors from a copied Score font with four icons from the Effect atlas;
 * the manager pre-fills five, and the score and prop popups take them and choose which icon to
 * show.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.ScoreLabel;

final class ScoreEffectPool extends Pool {
	final MagicEffectManager manager;

	ScoreEffectPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		ScoreLabel sl = new ScoreLabel(this.manager.resources.copySpriteFont("Score"));
		sl.setIconA(this.manager.resources.getSprite("Effect", "scoreadd"));
		sl.setIconB(this.manager.resources.getSprite("Effect", "slow"));
		sl.setIconC(this.manager.resources.getSprite("Effect", "back"));
		sl.setIconD(this.manager.resources.getSprite("Effect", "pause"));
		return sl;
	}
}
