// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: the application life cycle interface.
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();
	void resize(int width, int height);
	void render();
	void pause();
	void resume();
	void dispose();
}
