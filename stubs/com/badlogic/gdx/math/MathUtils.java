// Stand-in for the obfuscated libGDX build (no registry serves it): MathUtils.
package com.badlogic.gdx.math;

public class MathUtils {
	public static float sin(float radians) {
		return (float) Math.sin(radians);
	}

	public static float cos(float radians) {
		return (float) Math.cos(radians);
	}

	public static float a(float radians) {
		return sin(radians);
	}

	public static float b(float radians) {
		return cos(radians);
	}

	public static float c(float degrees) {
		return sin((float) Math.toRadians(degrees));
	}

	public static float d(float degrees) {
		return cos((float) Math.toRadians(degrees));
	}

	public static float a(float y, float x) {
		return (float) Math.atan2(y, x);
	}
}
