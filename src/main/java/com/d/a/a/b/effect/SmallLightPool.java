/*
 * Pool of animated actors from the atlas's SmallLigtht animation, bound to layer 3; a new actor is
 * built only when none is free.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.AnimatedActor;

final class SmallLightPool extends Pool {
	final MagicEffectManager manager;

	SmallLightPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		return new AnimatedActor(this.manager.resources.createAnimation("SmallLigtht"));
	}
}
