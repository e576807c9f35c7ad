// Stand-in for a renamed tween engine build (no registry serves it): Tween, handing on to the real one through a.a.i.
package anim.tween;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquation;

public final class TypeRegistry extends a.a.i {
	private TypeRegistry(Tween t) {
		super(t);
	}

	public static TypeRegistry to(Object target, int type, float duration) {
		return new TypeRegistry(Tween.to(target, type, duration));
	}

	public TypeRegistry target(float x, float y) {
		a(x, y);
		return this;
	}

	public TypeRegistry ease(TweenEquation equation) {
		a(equation);
		return this;
	}
}
