// Stand-in for the obfuscated tween engine build (no registry serves it): an equation class (second kept one), the real Bounce.
package a.a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Bounce;

public final class e {
	public static final TweenEquation b = Bounce.OUT; // OUT; alternatives: Circ.OUT, Cubic.OUT
}
