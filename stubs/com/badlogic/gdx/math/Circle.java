// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Circle.
package com.badlogic.gdx.math;

public class Circle {
	public float x, y, radius;

	public Circle() {
	}

	public Circle(float x, float y, float radius) {
		this.x = x;
		this.y = y;
		this.radius = radius;
	}

	public boolean contains(float px, float py) {
		float dx = x - px, dy = y - py;
		return dx * dx + dy * dy <= radius * radius;
	}
}
