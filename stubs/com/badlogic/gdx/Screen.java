// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Screen.
package com.badlogic.gdx;

/**
 * Unlike libGDX's Screen, there is no resize method.
 */
public interface Screen {
	void show();
	void render(float delta);
	void hide();
	void pause();
	void resume();
	void dispose();
}
