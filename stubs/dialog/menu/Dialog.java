// Stand-in for a renamed tween engine build (no registry serves it): BaseTween as an interface, which a.a.a_2 implements.
package dialog.menu;

public interface Dialog {
}
