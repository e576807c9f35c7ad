// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d SpriteDrawable (its min size is the sprite's size).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteDrawable extends BaseDrawable {
	public SpriteDrawable(Sprite sprite) {
		setMinWidth(sprite.getWidth());
		setMinHeight(sprite.getHeight());
	}
}
