package com.game.actors;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.f;

public final class ScaleBounceListener extends com.badlogic.gdx.f.a.c.g {
	boolean pressed = false;
	Updatable target;

	public ScaleBounceListener(Updatable target) {
		this.target = target;
	}

	@Override
	public final synchronized void a(f event, float x, float y) {
		if (!pressed) {
			pressed = true;
			event.d().b();
			event.d().e(0.55F);
	    	event.d().a(a_2.a(a_2.a(2, a_2.a(a_2.a(1.2F, 1.2F, 0.1F), a_2.a(0.95F, 0.95F, 0.1F))),
	    			a_2.a(new BounceEndRunnable(this))));
		}
	}
}
