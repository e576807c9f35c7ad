/*
 * Pool of rotating BigBombAnimation actors built from the manager's atlas; showFireHit draws them
 * on layer 6, and the manager pre-fills three.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.RotatingActor;

final class BigBombAnimationPool extends Pool {
	final MagicEffectManager manager;

	BigBombAnimationPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		return new RotatingActor(this.manager.resources.createAnimation("BigBombAnimation"));
	}
}
