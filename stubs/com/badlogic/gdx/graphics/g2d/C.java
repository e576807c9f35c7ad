// Stand-in for the obfuscated libGDX build (no registry serves it): TextureRegion (obfuscated).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class C extends TextureRegion {
	public C() {
	}

	public C(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}

	public C(TextureRegion region) {
		super(region);
	}

	public C(TextureRegion region, int x, int y, int width, int height) {
		super(region, x, y, width, height);
	}
}
