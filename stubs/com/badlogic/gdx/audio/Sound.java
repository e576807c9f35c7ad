// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Sound (a short effect).
package com.badlogic.gdx.audio;

public interface Sound {
	long play(float volume);
	void dispose();
}
