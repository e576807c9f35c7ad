// Stand-in for the obfuscated libGDX build (no registry serves it): Intersector (obfuscated): overlap tests.
package com.badlogic.gdx.math;

public class B {
	public static boolean a(b c, I r) {
		float cx = Math.max(r.c, Math.min(c.a, r.c + r.e)) - c.a, cy = Math.max(r.d, Math.min(c.b, r.d + r.f)) - c.b;
		return cx * cx + cy * cy < c.c * c.c;
	}

	public static boolean a(b c1, b c2) {
		float dx = c1.a - c2.a, dy = c1.b - c2.b, r = c1.c + c2.c;
		return dx * dx + dy * dy < r * r;
	}
}
