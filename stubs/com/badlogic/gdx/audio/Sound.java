// Stand-in for the obfuscated libGDX build (no registry serves it): Sound (a short effect).
package com.badlogic.gdx.audio;

public interface Sound {
	long play(float volume);
	void dispose();
}
