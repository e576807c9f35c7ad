// Stand-in for a renamed tween engine build (no registry serves it): an equation class; SMOOTH is the real Quad.INOUT.
package anim.tween.ease;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public final class EaseCurve {
	public static final TweenEquation SMOOTH = Quad.INOUT; // engine default; alternatives: Sine.INOUT, Quart.INOUT, Quint.INOUT
}
