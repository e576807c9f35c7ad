// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d TemporalAction (start captured when it begins, end reached exactly).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
	private final float duration;
	private final Interpolation interpolation;
	private float time;
	private boolean began;

	// a null interpolation is linear
	protected TemporalAction(float duration, Interpolation interpolation) {
		this.duration = duration;
		this.interpolation = interpolation;
	}

	public boolean act(float delta) {
		// Acting after it finished updates again at 1 here; libGDX returns true without updating.
		if (!began) {
			begin();
			began = true;
		}
		time += delta;
		boolean done = time >= duration;
		float percent = time / duration;
		update(done ? 1 : interpolation == null ? percent : interpolation.apply(percent));
		return done;
	}

	public void restart() {
		time = 0;
		began = false;
	}

	protected abstract void begin();

	protected abstract void update(float percent);
}
