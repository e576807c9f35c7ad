// Stand-in for the obfuscated tween engine build (no registry serves it): TweenAccessor, a real aurelienribon.tweenengine.TweenAccessor.
package a.a;

import aurelienribon.tweenengine.TweenAccessor;

public interface l extends TweenAccessor<Object> {
	int a(Object target, int type, float[] values);

	void b(Object target, int type, float[] values);

	@Override
	default int getValues(Object target, int type, float[] values) {
		return a(target, type, values);
	}

	@Override
	default void setValues(Object target, int type, float[] values) {
		b(target, type, values);
	}
}
