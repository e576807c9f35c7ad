package com.d.frog.level;

import a.a.m;

final class RestoreAimListener implements m {
	final SpellCaster caster;

	RestoreAimListener(SpellCaster spellCaster) {
		this.caster = spellCaster;
		
	}

	@Override
	public final void a(int type, a.a.a_2 source) {
		caster.currentSprite=caster.ballSprite;
		caster.updateAim(false);
	}
	
}
