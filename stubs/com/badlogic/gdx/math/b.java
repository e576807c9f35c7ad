// Stand-in for the obfuscated libGDX build (no registry serves it): Circle (obfuscated): fields a, b, c = x, y, radius.
package com.badlogic.gdx.math;

public class b {
	public float a, b, c;

	public b() {
	}

	public b(float x, float y, float radius) {
		a = x;
		b = y;
		c = radius;
	}
}
