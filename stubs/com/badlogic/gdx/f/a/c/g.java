// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d ClickListener.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class g extends com.badlogic.gdx.f.a.h {
	private boolean down;

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		down = true;
		return true;
	}

	// a touch up still over the listener's actor (the root: anywhere) is a click
	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		Actor over = event.listenerActor;
		if (down && !event.cancelled && (over.parent == null || x >= 0 && y >= 0 && x < over.width && y < over.height)) a(event, x, y);
		down = false;
	}

	// clicked, x y local to the listener's actor
	public void a(f event, float x, float y) {
	}
}
