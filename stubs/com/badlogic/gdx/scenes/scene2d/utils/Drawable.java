// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Drawable.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Drawable {
	float getMinWidth();

	float getMinHeight();
}
