// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Intersector: overlap tests.
package com.badlogic.gdx.math;

public class Intersector {
	public static boolean overlaps(Circle c, Rectangle r) {
		float cx = Math.max(r.x, Math.min(c.x, r.x + r.width)) - c.x, cy = Math.max(r.y, Math.min(c.y, r.y + r.height)) - c.y;
		return cx * cx + cy * cy < c.radius * c.radius;
	}

	public static boolean overlaps(Circle c1, Circle c2) {
		float dx = c1.x - c2.x, dy = c1.y - c2.y, r = c1.radius + c2.radius;
		return dx * dx + dy * dy < r * r;
	}
}
