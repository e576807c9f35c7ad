// Stand-in for a renamed tween engine build (no registry serves it): BaseTween as an interface, which a.a.a_2 implements.
package anim.tween;

public interface BaseAnimation {
}
