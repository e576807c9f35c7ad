/*
 * Pool of rotating SmallBombAnimation actors on layer 13; spawnSmallBomb takes one, sets its scale
 * and position, and attaches a listener.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.RotatingActor;

final class SmallBombAnimationPool extends Pool {
	final MagicEffectManager manager;

	SmallBombAnimationPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		return new RotatingActor(this.manager.resources.createAnimation("SmallBombAnimation"));
	}
}
