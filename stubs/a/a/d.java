// Stand-in for the obfuscated tween engine build (no registry serves it): Timeline, handing on to the real aurelienribon.tweenengine.Timeline.
package a.a;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;

public class d extends a_2<d> {
	protected d(Timeline t) {
		super(t);
	}

	public static d o() {
		return new d(Timeline.createSequence());
	}

	public static d p() {
		return new d(Timeline.createParallel());
	}

	public static d wrap(Timeline t) {
		return new d(t);
	}

	public d a(i tween) {
		((Timeline) t).push((Tween) tween.t);
		return this;
	}

	public d d(float pause) {
		((Timeline) t).pushPause(pause);
		return this;
	}

	public d q() {
		((Timeline) t).beginParallel();
		return this;
	}

	public d r() {
		((Timeline) t).end();
		return this;
	}
}
