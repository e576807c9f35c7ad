// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d SpriteDrawable (its min size is the sprite's size).
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.t;

public class q extends d {
	public q(t sprite) {
		e(sprite.d());
		f(sprite.e());
	}
}
