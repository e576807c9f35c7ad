// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Music (a streamed track).
package com.badlogic.gdx.audio;

public interface Music {
	void play();
	void stop();
	void setLooping(boolean looping);
	boolean isPlaying();
	void dispose();
}
