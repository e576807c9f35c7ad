// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d DelayAction (finishes after its duration).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public class g extends Action {
	public float duration, time;

	public boolean act(float delta) {
		time += delta;
		return time >= duration;
	}

	public void restart() {
		time = 0;
	}
}
