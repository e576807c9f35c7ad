// Stand-in for the obfuscated libGDX build (no registry serves it): Vector2, the real name of math.K.
package com.badlogic.gdx.math;

public class Vector2 extends K {
	public Vector2 a(Vector2 v) {
		d = v.d;
		e = v.e;
		return this;
	}

	public Vector2 b(float x, float y) {
		d += x;
		e += y;
		return this;
	}

	public Vector2 b(Vector2 v) {
		d -= v.d;
		e -= v.e;
		return this;
	}

	// angle to the x axis in degrees, 0 to 360
	public float a() {
		float angle = (float) Math.toDegrees(Math.atan2(e, d));
		return angle < 0 ? angle + 360 : angle;
	}
}
