// Stand-in for a renamed tween engine build (no registry serves it): TweenAccessor, the real aurelienribon.tweenengine.TweenAccessor.
package tween.core;

public interface ValueAccessor extends aurelienribon.tweenengine.TweenAccessor<Object> {
}
