/*
 * Tween callback, attached to the recoil tween started on each shot, that restores the normal
 * caster sprite and re-places everything through updateAim once the tween completes.
 */
package com.d.frog.level;

import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.BaseTween;

final class RestoreFireListener implements TweenCallback {
	final SpellCaster caster;

	RestoreFireListener(SpellCaster spellCaster) {
		this.caster = spellCaster;
		
	}

	@Override
	public final void onEvent(int tweenType, BaseTween source) {
		if(tweenType==COMPLETE) {
					caster.currentSprite=caster.ballSprite;
					caster.updateAim(false);
		}
	}
}
