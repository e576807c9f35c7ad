// Stand-in for the obfuscated tween engine build (no registry serves it): BaseTween, handing on to the real aurelienribon.tweenengine.BaseTween.
package a.a;

import aurelienribon.tweenengine.BaseTween;

@SuppressWarnings("unchecked")
public abstract class a_2<T extends a_2<T>> implements tween.base.TweenBase, dialog.menu.Dialog, anim.tween.BaseAnimation {
	protected final BaseTween<?> t;

	protected a_2(BaseTween<?> t) {
		this.t = t;
	}

	public T a(float delay) {
		t.delay(delay);
		return (T) this;
	}

	public T a(int triggers) {
		t.setCallbackTriggers(triggers);
		return (T) this;
	}

	public T a(m callback) {
		t.setCallback((type, source) -> callback.a(type, this));
		return (T) this;
	}

	public T a(Object userData) {
		t.setUserData(userData);
		return (T) this;
	}

	public T a(o manager) {
		t.start(manager);
		return (T) this;
	}

	public Object h() {
		return t.getUserData();
	}

	@Override
	public Object getUserData() {
		return t.getUserData();
	}
}
