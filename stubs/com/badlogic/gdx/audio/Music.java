// Stand-in for the obfuscated libGDX build (no registry serves it): Music (a streamed track).
package com.badlogic.gdx.audio;

public interface Music {
	void play();
	void stop();
	void setLooping(boolean looping);
	boolean isPlaying();
	void dispose();
}
