package com.d.frog.level;

	/**
	 * Caster modes; SpellCaster switches between them to choose ball offsets, rendering and firing
	 * behavior.
	 */
	enum SpellState {
	normalState(), longAimState(), lightingState(), fireState(), arrowState(), fireBombState(), clearState();
}
