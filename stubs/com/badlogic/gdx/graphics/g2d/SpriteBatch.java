// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: SpriteBatch; there is no renderer, so it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
	private final Color color = new Color(1, 1, 1, 1);

	public SpriteBatch() {
	}

	public SpriteBatch(int size) {
	}

	public void setProjectionMatrix(Matrix4 projection) {
	}

	/**
	 * No begin/end pairing check; libGDX throws IllegalStateException.
	 */
	public void begin() {
	}

	public void end() {
	}

	public void disableBlending() {
	}

	public void enableBlending() {
	}

	public Color getColor() {
		return color;
	}

	public void draw(TextureRegion region, float x, float y) {
	}

	public void dispose() {
	}
}
