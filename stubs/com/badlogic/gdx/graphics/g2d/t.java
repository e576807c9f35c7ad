// Stand-in for the obfuscated libGDX build (no registry serves it): Sprite (obfuscated): a region with position, size, origin, rotation, scale and colour; drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.b;

public class t extends C {
	float x, y, width, height, originX, originY, rotation, scaleX = 1, scaleY = 1;
	final Color color = new Color(1, 1, 1, 1);

	public t() {
	}

	public t(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
		sized();
	}

	public t(TextureRegion region) {
		super(region);
		sized();
	}

	public t(TextureRegion region, int x, int y, int width, int height) {
		super(region, x, y, width, height);
		sized();
	}

	public t(t sprite) {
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
		color.a(sprite.color);
	}

	private void sized() {
		a(regionWidth, regionHeight);
		d(width / 2, height / 2);
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	public float d() {
		return width;
	}

	public float e() {
		return height;
	}

	public float h() {
		return scaleX;
	}

	public float q() {
		return originX;
	}

	public float t() {
		return originY;
	}

	public void a(float x) {
		this.x = x;
	}

	public void b(float y) {
		this.y = y;
	}

	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void a(float x, float y, float width, float height) {
		b(x, y);
		a(width, height);
	}

	public void d(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void c(float degrees) {
		rotation = degrees;
	}

	public void d(float scale) {
		e(scale, scale);
	}

	public void e(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void a(boolean flipX, boolean flipY) {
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

	public void a(b tint) {
		color.a(tint);
	}

	public void b(float red, float green, float blue, float alpha) {
		color.set(red, green, blue, alpha);
	}

	// a copy: changing it does not change the sprite
	public Color i() {
		Color c = new Color(0, 0, 0, 0);
		c.a(color);
		return c;
	}

	public void a(u batch) {
	}
}
