// Stand-in for a renamed tween engine build (no registry serves it): Timeline, handing on to the real one through a.a.d.
package anim.tween;

import aurelienribon.tweenengine.Timeline;

public final class Sequencer extends a.a.d {
	private Sequencer(Timeline t) {
		super(t);
	}

	public static Sequencer createSequence() {
		return new Sequencer(Timeline.createSequence());
	}

	public static Sequencer createParallel() {
		return new Sequencer(Timeline.createParallel());
	}

	public Sequencer push(TypeRegistry tween) {
		a(tween);
		return this;
	}

	public Sequencer beginParallel() {
		q();
		return this;
	}

	public Sequencer end() {
		r();
		return this;
	}

	public Sequencer start(a.a.o manager) {
		a(manager);
		return this;
	}

	public Sequencer setCallback(AnimationCallback callback) {
		a(callback);
		return this;
	}
}
