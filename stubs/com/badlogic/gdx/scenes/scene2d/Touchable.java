// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Touchable.
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable {
	enabled, disabled, childrenOnly
}
