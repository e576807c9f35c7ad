// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Game, an ApplicationListener that shows one Screen at a time.
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
	private Screen screen;

	public Screen getScreen() {
		return screen;
	}

	public void setScreen(Screen next) {
		if (screen != null) screen.hide();
		screen = next;
		// Unlike libGDX, the new screen gets no resize call.
		if (next != null) next.show();
	}
}
