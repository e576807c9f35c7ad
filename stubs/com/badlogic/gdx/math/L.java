// Stand-in for the obfuscated libGDX build (no registry serves it): Vector3 (obfuscated): fields a, b, c = x, y, z.
package com.badlogic.gdx.math;

public class L {
	public float a, b, c;

	public L() {
	}

	public L(float x, float y, float z) {
		a(x, y, z);
	}

	public L a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}
}
