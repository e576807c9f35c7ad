// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: TextureRegion: a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	Texture texture;
	float u, v, u2, v2;
	int regionWidth, regionHeight;

	public TextureRegion() {
	}

	public TextureRegion(Texture texture) {
		// A null texture throws NullPointerException here, while libGDX checks it and throws
		// IllegalArgumentException.
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		setRegion(x, y, width, height);
	}

	public TextureRegion(TextureRegion region) {
		setRegion(region);
	}

	public TextureRegion(TextureRegion region, int x, int y, int width, int height) {
		texture = region.texture;
		setRegion(Math.round(region.u * texture.getWidth()) + x, Math.round(region.v * texture.getHeight()) + y, width, height);
	}

	/**
	 * Unlike libGDX, a 1x1 region gets no UV nudge toward the pixel centre.
	 */
	void setRegion(int x, int y, int width, int height) {
		float w = texture.getWidth(), h = texture.getHeight();
		u = x / w;
		v = y / h;
		u2 = (x + width) / w;
		v2 = (y + height) / h;
		regionWidth = Math.abs(width);
		regionHeight = Math.abs(height);
	}

	void setRegion(TextureRegion region) {
		texture = region.texture;
		u = region.u;
		v = region.v;
		u2 = region.u2;
		v2 = region.v2;
		regionWidth = region.regionWidth;
		regionHeight = region.regionHeight;
	}

	public Texture getTexture() {
		return texture;
	}

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}

	public float getU() {
		return u;
	}

	public float getU2() {
		return u2;
	}

	public void setU2(float u2) {
		this.u2 = u2;
		regionWidth = Math.round(Math.abs(u2 - u) * texture.getWidth());
	}
}
