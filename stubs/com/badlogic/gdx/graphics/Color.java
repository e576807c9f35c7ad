// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Color (red, green, blue, alpha).
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color RED = new Color(1, 0, 0, 1);
	public static final Color tmp = new Color();
	public float r, g, b, a;

	public Color() {
	}

	public Color(float red, float green, float blue, float alpha) {
		set(red, green, blue, alpha);
	}

	/**
	 * No clamping to 0..1, unlike libGDX.
	 */
	public Color set(float red, float green, float blue, float alpha) {
		r = red;
		g = green;
		b = blue;
		a = alpha;
		return this;
	}

	public Color set(Color c) {
		return set(c.r, c.g, c.b, c.a);
	}

	public Color mul(Color c) {
		return set(r * c.r, g * c.g, b * c.b, a * c.a);
	}
}
