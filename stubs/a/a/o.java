// Stand-in for the obfuscated tween engine build (no registry serves it): TweenManager, the real aurelienribon.tweenengine.TweenManager.
package a.a;

import aurelienribon.tweenengine.TweenManager;

public class o extends TweenManager {
	public void a(float delta) {
		update(delta);
	}

	public void a() {
		killAll();
	}

	public void clear() {
		killAll();
	}
}
