/*
 * When fired, bursts balls at the stored x and y with the value 48 on the wrapped BallManager,
 * plays sound 10, then spawns a light bomb animation there.
 */
package com.d.a.a.b.effect;

import com.game.actors.ListenerHandle;
import com.game.chain.BallManager;
import com.game.app.core.ui.main.MainGame;

final class LightBombAction extends ListenerHandle {
	final MagicEffectManager manager;

	LightBombAction(MagicEffectManager magicEffectManager, Object obj) {
		super(obj);
		this.manager = magicEffectManager;
	}

	@Override
	public final void act(int depth) {
		((BallManager) getObject()).burstAt(getX(), getY(), 48);
		MainGame.sound.playSound(10);
		this.manager.spawnLightBomb(getX(), getY());
	}
}
