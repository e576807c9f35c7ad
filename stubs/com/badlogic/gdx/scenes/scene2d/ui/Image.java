// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Image (sized by its drawable or region).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

public class Image extends Actor {
	private Drawable drawable;

	public Image() {
	}

	public Image(Drawable drawable) {
		this.drawable = drawable;
		setSize(drawable.getMinWidth(), drawable.getMinHeight());
	}

	public Image(TextureRegion region) {
		this(sized(region));
	}

	/**
	 * Keeps only the region's size; libGDX wraps the region in a TextureRegionDrawable.
	 */
	private static Drawable sized(TextureRegion region) {
		BaseDrawable drawable = new BaseDrawable();
		drawable.setMinWidth(region.getRegionWidth());
		drawable.setMinHeight(region.getRegionHeight());
		return drawable;
	}

	// setDrawable: the size stays until a table lays the image out
	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
		invalidateHierarchy();
	}

	@Override
	public float getPrefWidth() {
		return drawable == null ? 0 : drawable.getMinWidth();
	}

	@Override
	public float getPrefHeight() {
		return drawable == null ? 0 : drawable.getMinHeight();
	}
}
