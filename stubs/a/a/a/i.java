// Stand-in for the obfuscated tween engine build (no registry serves it): an equation class (third kept one), the real Quad.
package a.a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public final class i {
	public static final TweenEquation a = Quad.IN; // alternatives: Linear.INOUT, Circ.IN, Cubic.IN, Elastic.IN, Expo.IN
}
