/*
 * Tween accessor for a SpellCaster: type 5 animates its rotation speed as one value, and any other
 * type animates x and y as two values, calling updateAim(false) after each position set.
 */
package com.d.frog.level;

import aurelienribon.tweenengine.TweenAccessor;

final class CasterAccessor implements TweenAccessor {

	@Override
	public final int getValues(Object target, int type, float[] values) {
		SpellCaster caster = (SpellCaster) target;
		if(type == 5) {
			values[0] = caster.getRotationSpeed();
			return 1;
		}
		values[0] = caster.getX();
		values[1] = caster.getY();
		return 2;
	}

	@Override
	public final void setValues(Object target, int type, float[] values) {
		SpellCaster caster = (SpellCaster) target;
		if(type == 5) {
			caster.setRotationSpeed(values[0]);
		} else {
			caster.setPosition(values[0], values[1]);
			caster.updateAim(false);
		}
	}
}
