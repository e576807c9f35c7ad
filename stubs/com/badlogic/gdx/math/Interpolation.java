// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Interpolation, with fade, swingOut and bounceOut.
package com.badlogic.gdx.math;

public abstract class Interpolation {
	public abstract float apply(float a);

	public static final Interpolation fade = new Interpolation() {
		public float apply(float a) {
			return a * a * a * (a * (a * 6 - 15) + 10);
		}
	};

	// overshoots by the swing scale 2, then settles
	public static final Interpolation swingOut = new Interpolation() {
		public float apply(float a) {
			a--;
			return a * a * (3 * a + 2) + 1;
		}
	};

	// four bounces of falling height, ending at 1
	public static final Interpolation bounceOut = new Interpolation() {
		public float apply(float a) {
			if (a < 1 / 2.75f) return 7.5625f * a * a;
			if (a < 2 / 2.75f) return 7.5625f * (a -= 1.5f / 2.75f) * a + 0.75f;
			if (a < 2.5f / 2.75f) return 7.5625f * (a -= 2.25f / 2.75f) * a + 0.9375f;
			return 7.5625f * (a -= 2.625f / 2.75f) * a + 0.984375f;
		}
	};
}
