/*
 * Pool of TargetedActor stars on layer 1; obtainMagicAura takes one as the aura linked to each
 * magic-item actor.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.TargetedActor;

final class StarPool extends Pool {
	final MagicEffectManager manager;

	StarPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		return new TargetedActor(this.manager.resources.createAnimation("Star"), "Star");
	}
}
