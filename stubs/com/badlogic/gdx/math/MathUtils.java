// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: MathUtils.
package com.badlogic.gdx.math;

public class MathUtils {
	/**
	 * Exact here; libGDX's sin and cos read a lookup table.
	 */
	public static float sin(float radians) {
		return (float) Math.sin(radians);
	}

	public static float cos(float radians) {
		return (float) Math.cos(radians);
	}

	public static float sinDeg(float degrees) {
		return sin((float) Math.toRadians(degrees));
	}

	public static float cosDeg(float degrees) {
		return cos((float) Math.toRadians(degrees));
	}

	public static float atan2(float y, float x) {
		return (float) Math.atan2(y, x);
	}
}
