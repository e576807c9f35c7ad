// Stand-in for a renamed tween engine build (no registry serves it): Tween as an interface, which a.a.i implements.
package tween.base;

public interface TypeRegistry extends TweenBase {
	Object getTarget();
}
