// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d InputListener.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class h implements d {
	public boolean handle(f event) {
		float x = event.stageX, y = event.stageY;
		for (Actor p = event.listenerActor; p != null; p = p.parent) {
			x -= p.x;
			y -= p.y;
		}
		if (event.type == f.TOUCH_DOWN) return a(event, x, y, event.pointer, event.button);
		b(event, x, y, event.pointer, event.button);
		return true;
	}

	// touchDown, x y local to the listener's actor; true keeps the touch focus for the touch up
	public boolean a(f event, float x, float y, int pointer, int button) {
		return false;
	}

	// touchUp
	public void b(f event, float x, float y, int pointer, int button) {
	}
}
