/*
 * Pool of moving FlyAnimation actors bound to layer 9; spawnFly takes one and sends it toward a
 * target point.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.MovingActor;

final class FlyAnimationPool extends Pool {
	final MagicEffectManager manager;

	FlyAnimationPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		return new MovingActor(this.manager.resources.createAnimation("FlyAnimation"));
	}
}
