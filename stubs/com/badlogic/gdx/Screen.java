// Stand-in for the obfuscated libGDX build (no registry serves it): Screen.
package com.badlogic.gdx;

public interface Screen {
	void show();
	void render(float delta);
	void hide();
	void pause();
	void resume();
	void dispose();
}
