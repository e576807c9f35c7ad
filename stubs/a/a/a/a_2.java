// Stand-in for the obfuscated tween engine build (no registry serves it): an equation class (first kept one), the real Back.
package a.a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Back;

public final class a_2 {
	public static final TweenEquation b = Back.OUT; // OUT; alternatives: Bounce.OUT, Circ.OUT, Cubic.OUT
}
