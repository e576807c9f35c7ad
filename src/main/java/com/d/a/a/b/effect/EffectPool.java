/*
 * Pool of PropEffect actors, each built with eight sprites from the Effect atlas; the manager
 * pre-fills five of them, and drawProp takes one and draws it on layer 11.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;

final class EffectPool extends Pool {
	final MagicEffectManager manager;

	EffectPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		return new PropEffect(this.manager.resources.getSprite("Effect", "back1"), this.manager.resources.getSprite("Effect", "aim"), this.manager.resources.getSprite("Effect", "slow1"), this.manager.resources.getSprite("Effect", "arrow"), this.manager.resources.getSprite("Effect", "clear"), this.manager.resources.getSprite("Effect", "light"), this.manager.resources.getSprite("Effect", "pause1"), this.manager.resources.getSprite("Effect", "bomb"));
	}
}
