// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Label, of which the code only uses the style.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Label {
	public static class LabelStyle {
		public BitmapFont font;
	}
}
