// Stand-in for the obfuscated tween engine build (no registry serves it): Tween, handing on to the real aurelienribon.tweenengine.Tween.
package a.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;

public class i extends a_2<i> implements tween.base.TypeRegistry {
	protected i(Tween t) {
		super(t);
	}

	public static i a(Object target, int type, float duration) {
		return new i(Tween.to(target, type, duration));
	}

	public static i o() {
		return new i(Tween.mark());
	}

	public static void a(Class<?> type, TweenAccessor<?> accessor) {
		Tween.registerAccessor(type, accessor);
	}

	public i a(float x, float y) {
		((Tween) t).target(x, y);
		return this;
	}

	public i a(float x, float y, float z) {
		((Tween) t).target(x, y, z);
		return this;
	}

	public i d(float v) {
		((Tween) t).target(v);
		return this;
	}

	public i a(TweenEquation equation) {
		((Tween) t).ease(equation);
		return this;
	}

	public Object p() {
		return ((Tween) t).getTarget();
	}

	@Override
	public Object getTarget() {
		return ((Tween) t).getTarget();
	}
}
