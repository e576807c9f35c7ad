// Stand-in for the obfuscated libGDX build (no registry serves it): Rectangle (obfuscated): fields c, d, e, f = x, y, width, height.
package com.badlogic.gdx.math;

public class I {
	public float c, d, e, f;

	public I a(float x, float y, float width, float height) {
		c = x;
		d = y;
		e = width;
		f = height;
		return this;
	}
}
