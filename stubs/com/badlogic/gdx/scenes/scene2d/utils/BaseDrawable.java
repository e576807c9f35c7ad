// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d BaseDrawable.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class BaseDrawable implements Drawable {
	private float minWidth, minHeight;

	// draw: a no-op, there is no renderer
	public void draw(SpriteBatch batch, float x, float y, float width, float height) {
	}

	public void setMinWidth(float minWidth) {
		this.minWidth = minWidth;
	}

	public void setMinHeight(float minHeight) {
		this.minHeight = minHeight;
	}

	public float getMinWidth() {
		return minWidth;
	}

	public float getMinHeight() {
		return minHeight;
	}
}
