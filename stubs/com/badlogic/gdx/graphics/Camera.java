// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Camera: update takes the position, unproject turns screen pixels into world units.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.Matrix4;

public abstract class Camera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();
	public float viewportWidth, viewportHeight;
	private float x, y;

	// the view follows the position as of the last update
	public void update() {
		x = position.x;
		y = position.y;
	}

	// screen pixels (origin top left) to world units, the viewport stretched over the screen, y up
	public Vector3 unproject(Vector3 v) {
		float w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
		// Ignores zoom and rotation, which libGDX's unproject applies.
		return v.set(x - viewportWidth / 2 + v.x * viewportWidth / w, y - viewportHeight / 2 + (h - v.y) * viewportHeight / h, v.z);
	}
}
