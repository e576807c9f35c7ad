// Stand-in for a renamed tween engine build (no registry serves it): an equation class; SHARP is the real Back.OUT.
package anim.tween.ease;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Back;

public final class SnapCurve {
	public static final TweenEquation SHARP = Back.OUT; // alternatives: Quart.OUT, Expo.OUT
}
