// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: InputProcessor (touch coordinates in pixels, origin top left).
package com.badlogic.gdx;

public interface InputProcessor {
	boolean keyDown(int keycode);
	boolean keyUp(int keycode);
	boolean keyTyped(char character);
	boolean touchDown(int x, int y, int pointer, int button);
	boolean touchUp(int x, int y, int pointer, int button);
	boolean touchDragged(int x, int y, int pointer);
}
