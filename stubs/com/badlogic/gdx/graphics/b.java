// Stand-in for the obfuscated libGDX build (no registry serves it): Color (obfuscated): fields p, q, r, s = red, green, blue, alpha.
package com.badlogic.gdx.graphics;

public class b {
	public static final b o = new b();
	public float p, q, r, s;

	public b() {
	}

	public b(float red, float green, float blue, float alpha) {
		set(red, green, blue, alpha);
	}

	public b set(float red, float green, float blue, float alpha) {
		p = red;
		q = green;
		r = blue;
		s = alpha;
		return this;
	}

	public b a(b c) {
		return set(c.p, c.q, c.r, c.s);
	}

	public b b(b c) {
		return set(p * c.p, q * c.q, r * c.r, s * c.s);
	}
}
