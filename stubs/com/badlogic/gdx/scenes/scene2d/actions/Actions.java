// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Actions, the static action factories.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Actions {
	protected Actions() {
	}

	public static <T extends Action> T action(Class<T> type) {
		try {
			// A new instance is made on each call, while libGDX takes one from a pool and gives it
			// that pool.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// delay
	public static Action delay(float duration) {
		DelayAction delay = new DelayAction();
		delay.duration = duration;
		return delay;
	}

	// run: calls the runnable once, when reached
	public static Action run(final Runnable runnable) {
		return new Action() {
			private boolean ran;

			public boolean act(float delta) {
				if (!ran) {
					ran = true;
					runnable.run();
				}
				return true;
			}

			public void restart() {
				ran = false;
			}
		};
	}

	// sequence: one step after the other
	public static Action sequence(final Action... actions) {
		return new Action() {
			private int index;

			public boolean act(float delta) {
				if (index < actions.length && actions[index].act(delta)) index++;
				return index >= actions.length;
			}

			public void restart() {
				index = 0;
				for (Action action : actions) action.restart();
			}

			public void setActor(Actor actor) {
				super.setActor(actor);
				for (Action action : actions) action.setActor(actor);
			}
		};
	}

	// repeat: count times, -1 forever
	public static Action repeat(final int count, final Action action) {
		return new Action() {
			private int executed;

			public boolean act(float delta) {
				if (executed == count) return true;
				if (action.act(delta)) {
					if (++executed == count) return true;
					action.restart();
				}
				return false;
			}

			public void restart() {
				executed = 0;
				action.restart();
			}

			public void setActor(Actor actor) {
				super.setActor(actor);
				action.setActor(actor);
			}
		};
	}

	// scaleTo
	public static Action scaleTo(final float x, final float y, float duration) {
		return new TemporalAction(duration, null) {
			private float startX, startY;

			protected void begin() {
				startX = actor.scaleX;
				startY = actor.scaleY;
			}

			protected void update(float percent) {
				actor.scaleX = startX + (x - startX) * percent;
				actor.scaleY = startY + (y - startY) * percent;
			}
		};
	}

	// moveTo
	public static Action moveTo(final float x, final float y, float duration, Interpolation interpolation) {
		return new TemporalAction(duration, interpolation) {
			private float startX, startY;

			protected void begin() {
				startX = actor.getX();
				startY = actor.getY();
			}

			protected void update(float percent) {
				actor.setPosition(startX + (x - startX) * percent, startY + (y - startY) * percent);
			}
		};
	}

	// alpha: to the given alpha of the actor's colour
	public static Action alpha(final float alpha, float duration, Interpolation interpolation) {
		return new TemporalAction(duration, interpolation) {
			private float start;

			protected void begin() {
				start = actor.getColor().a;
			}

			protected void update(float percent) {
				actor.getColor().a = start + (alpha - start) * percent;
			}
		};
	}

	// fadeOut
	public static Action fadeOut(float duration, Interpolation interpolation) {
		return alpha(0, duration, interpolation);
	}
}
