/*
 * Pool of AlignedActor light lines on layer 12; spawnStars takes them and gives each one a delayed
 * LightBombAction listener.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.AlignedActor;

final class LightLineAnimationPool extends Pool {
	final MagicEffectManager manager;

	LightLineAnimationPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		return new AlignedActor(this.manager.resources.createAnimation("LightLineAnimation"));
	}
}
