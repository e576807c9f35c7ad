package com.d.a.a.b.effect;

import com.badlogic.gdx.utils.Pool;
import com.engine.core.scene.actors.LightLineActor;

final class LightLineAnimationPool extends Pool {
	final MagicEffectManager manager;

	LightLineAnimationPool(MagicEffectManager magicEffectManager) {
		this.manager = magicEffectManager;
	}

	@Override
	protected final Object newObject() {
		return new LightLineActor(this.manager.resources.createAnimation("LightLineAnimation"));
	}
}
