package com.d.frog.level;

import a.a.m;

final class RestoreFireListener implements m {
	final SpellCaster caster;

	RestoreFireListener(SpellCaster spellCaster) {
		this.caster = spellCaster;
		
	}

	@Override
	public final void a(int tweenType, a.a.a_2 source) {
		if(tweenType==8) {
					caster.currentSprite=caster.ballSprite;
					caster.updateAim(false);
		}
	}
}
