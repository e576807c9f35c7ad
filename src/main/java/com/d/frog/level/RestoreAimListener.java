/*
 * Tween callback, attached to the swap tween in swapBalls, that puts back the normal caster sprite
 * and re-runs updateAim; it does not check the event type itself.
 */
package com.d.frog.level;

import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.BaseTween;

final class RestoreAimListener implements TweenCallback {
	final SpellCaster caster;

	RestoreAimListener(SpellCaster spellCaster) {
		this.caster = spellCaster;
		
	}

	@Override
	public final void onEvent(int type, BaseTween source) {
		caster.currentSprite=caster.ballSprite;
		caster.updateAim(false);
	}
	
}
