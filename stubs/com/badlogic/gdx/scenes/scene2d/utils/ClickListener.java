// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d ClickListener.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ClickListener extends InputListener {
	private boolean down;

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Any button starts a press; libGDX by default takes only the left one.
		down = true;
		return true;
	}

	// a touch up still over the listener's actor (the root: anywhere) is a click
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		Actor over = event.listenerActor;
		if (down && !event.cancelled && (over.parent == null || x >= 0 && y >= 0 && x < over.width && y < over.height)) clicked(event, x, y);
		down = false;
	}

	// clicked, x y local to the listener's actor
	public void clicked(InputEvent event, float x, float y) {
	}
}
