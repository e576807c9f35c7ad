/*
 * When fired, makes the BallManager this handle wraps blast at the handle's stored x and y, then
 * plays effect sound 3.
 */
package com.d.a.a.b.effect;

import com.game.actors.ListenerHandle;
import com.game.chain.BallManager;
import com.game.app.core.ui.main.MainGame;

final class BlastAction extends ListenerHandle {
	final MagicEffectManager manager;

	BlastAction(MagicEffectManager magicEffectManager, Object obj) {
		super(obj);
		this.manager = magicEffectManager;
	}

	@Override
	public final void act(int depth) {
		((BallManager) getObject()).blastAt(getX(), getY());
		MainGame.sound.playEffectSound(3);
	}
}
