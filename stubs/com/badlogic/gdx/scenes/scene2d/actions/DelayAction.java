// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d DelayAction (finishes after its duration).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class DelayAction extends Action {
	public float duration, time;

	public boolean act(float delta) {
		time += delta;
		return time >= duration;
	}

	public void restart() {
		time = 0;
	}
}
