// Stand-in for the obfuscated libGDX build (no registry serves it): Color, the real name of graphics.b; its fields r, g, b follow every set (alpha is s).
package com.badlogic.gdx.graphics;

public class Color extends b {
	public static final Color d = new Color(1, 0, 0, 1);
	public float r, g, b;

	public Color(float red, float green, float blue, float alpha) {
		super(red, green, blue, alpha);
	}

	@Override
	public b set(float red, float green, float blue, float alpha) {
		r = red;
		g = green;
		b = blue;
		return super.set(red, green, blue, alpha);
	}
}
