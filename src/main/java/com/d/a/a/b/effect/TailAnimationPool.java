/*
 * Pool of moving TailAnimation actors on layer 7; spawnRadialLights takes nine per call and sends
 * them outward.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.MovingActor;

final class TailAnimationPool extends Pool {
	final MagicEffectManager manager;

	TailAnimationPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		return new MovingActor(this.manager.resources.createAnimation("TailAnimation"));
	}
}
