// Stand-in for the obfuscated libGDX build (no registry serves it): Sprite, the real name of g2d.t.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class Sprite extends t {
	public Sprite() {
	}

	public Sprite(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}

	public Sprite(TextureRegion region) {
		super(region);
	}

	public Sprite(TextureRegion region, int x, int y, int width, int height) {
		super(region, x, y, width, height);
	}

	public Sprite(Sprite sprite) {
		super(sprite);
	}

	public float getX() {
		return b();
	}

	public float getY() {
		return c();
	}

	public void draw(u batch) {
		a(batch);
	}
}
