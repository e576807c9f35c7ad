package com.d.frog.level;

import a.a.m;

final class ReleaseTargetListener implements m {
	final SpellCaster caster;

	ReleaseTargetListener(SpellCaster spellCaster) {
		this.caster = spellCaster;
		
	}

	@Override
	public final void a(int type, a.a.a_2 source) {
		if(type==8){
			caster.busy=false;
		}
	}
}
