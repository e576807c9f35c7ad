// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: SpriteCache, which the code only creates, aims, begins and disposes; it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteCache {
	public void setProjectionMatrix(Matrix4 projection) {
	}

	public void begin() {
	}

	public void dispose() {
	}
}
