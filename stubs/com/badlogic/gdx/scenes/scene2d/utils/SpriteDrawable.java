// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d SpriteDrawable (its min size is the sprite's size).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.t;

public class SpriteDrawable extends BaseDrawable {
	public SpriteDrawable(t sprite) {
		setMinWidth(sprite.d());
		setMinHeight(sprite.e());
	}
}
