// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: ShapeRenderer, only created and disposed; it draws nothing and holds nothing.
package com.badlogic.gdx.graphics.glutils;

public class ShapeRenderer {
	public void dispose() {
	}
}
