// Stand-in for a renamed tween engine build (no registry serves it): TweenCallback, a subtype of a.a.m so it binds as the callback.
package dialog.menu;

public interface DialogListener extends a.a.m {
	void onDialogResult(int type, Dialog source);

	@Override
	default void a(int type, a.a.a_2<?> source) {
		onDialogResult(type, source);
	}
}
