// Stand-in for a renamed tween engine build (no registry serves it): TweenCallback, a subtype of a.a.m so it binds as the callback.
package anim.tween;

public interface AnimationCallback extends a.a.m {
	void onEvent(int type, BaseAnimation source);

	@Override
	default void a(int type, a.a.a_2<?> source) {
		onEvent(type, source);
	}
}
