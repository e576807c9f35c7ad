// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Sprite: a region with position, size, origin, rotation, scale and colour; drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class Sprite extends TextureRegion {
	float x, y, width, height, originX, originY, rotation, scaleX = 1, scaleY = 1;
	final Color color = new Color(1, 1, 1, 1);

	public Sprite() {
	}

	/**
	 * A null texture fails with a NullPointerException inside the TextureRegion constructor here,
	 * while libGDX throws IllegalArgumentException first.
	 */
	public Sprite(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
		sized();
	}

	public Sprite(TextureRegion region) {
		super(region);
		sized();
	}

	public Sprite(TextureRegion region, int x, int y, int width, int height) {
		super(region, x, y, width, height);
		sized();
	}

	public Sprite(Sprite sprite) {
		super(sprite);
		x = sprite.x;
		y = sprite.y;
		width = sprite.width;
		height = sprite.height;
		originX = sprite.originX;
		originY = sprite.originY;
		rotation = sprite.rotation;
		scaleX = sprite.scaleX;
		scaleY = sprite.scaleY;
		color.set(sprite.color);
	}

	private void sized() {
		setSize(regionWidth, regionHeight);
		setOrigin(width / 2, height / 2);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getOriginX() {
		return originX;
	}

	public float getOriginY() {
		return originY;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setBounds(float x, float y, float width, float height) {
		setPosition(x, y);
		setSize(width, height);
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void flip(boolean flipX, boolean flipY) {
		if (flipX) {
			float s = u;
			u = u2;
			u2 = s;
		}
		if (flipY) {
			float s = v;
			v = v2;
			v2 = s;
		}
	}

	public void setColor(Color tint) {
		color.set(tint);
	}

	public void setColor(float red, float green, float blue, float alpha) {
		color.set(red, green, blue, alpha);
	}

	// a copy: changing it does not change the sprite
	public Color getColor() {
		// A new Color is built on every call, whereas libGDX returns the sprite's own instance,
		// whose changes take effect once passed back to setColor.
		Color c = new Color(0, 0, 0, 0);
		c.set(color);
		return c;
	}

	public void draw(SpriteBatch batch) {
	}
}
