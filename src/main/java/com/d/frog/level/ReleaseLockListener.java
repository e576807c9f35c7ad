/*
 * Tween callback that clears the caster's busy flag when the multi-target timeline from
 * performFlourish completes, so touch-down firing works again.
 */
package com.d.frog.level;

import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.BaseTween;

final class ReleaseLockListener implements TweenCallback {
	final SpellCaster caster;

	ReleaseLockListener(SpellCaster spellCaster) {
		this.caster = spellCaster;
		
	}

	@Override
	public final void onEvent(int type, BaseTween source) {
		if(type==COMPLETE){
			caster.busy=false;
		}
	}
}
