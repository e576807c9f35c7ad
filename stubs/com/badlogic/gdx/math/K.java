// Stand-in for the obfuscated libGDX build (no registry serves it): Vector2 (obfuscated): fields d, e = x, y.
package com.badlogic.gdx.math;

public class K {
	public float d, e;

	public K a(float x, float y) {
		d = x;
		e = y;
		return this;
	}
}
