// Stand-in for the obfuscated libGDX build (no registry serves it): Circle, the real name of math.b.
// The code writes both field sets, x, y, radius and a, b, c: the constructor sets both, contains reads x, y, radius
// and Intersector reads a, b, c, as their callers write them.
package com.badlogic.gdx.math;

public class Circle extends b {
	public float x, y, radius;

	public Circle() {
	}

	public Circle(float x, float y, float radius) {
		super(x, y, radius);
		this.x = x;
		this.y = y;
		this.radius = radius;
	}

	public boolean a(float px, float py) {
		float dx = x - px, dy = y - py;
		return dx * dx + dy * dy <= radius * radius;
	}
}
