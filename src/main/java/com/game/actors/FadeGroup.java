package com.game.actors;

import com.badlogic.gdx.f.a.a.a_2;

/**
 * A full-screen overlay image that fades in and out
 */

public final class FadeGroup extends com.badlogic.gdx.f.a.b.e {
	private Runnable fadeInAction = new FadeInRunnable(this);
	private Runnable onShow;
	private Runnable onHide;
	static float fadeAlpha = 0.8F;
	
	public FadeGroup() {
		
	}
	
	public FadeGroup(com.badlogic.gdx.graphics.g2d.C atlas) {
		super(atlas);
		a(0, 0, 480.0F, 800.0F);
	}
	
	public final void fadeOutThen(Runnable then) {
		a(100);
		a(a_2.a(
				a_2.a(0.1F),
				a_2.a(1.0F, 0.3F, null),
				a_2.a(then)
			)
		);
	}
	
	public final void setOnShow(Runnable onShow) {
		this.onShow = onShow;
	}
	
	public final void fadeOutAndHide(boolean fadeOut) {
		a(100);
		a(a_2.a(
				a_2.a(0.1F),
				a_2.a(1.0F, 0.3F, null),
				a_2.a(onHide)
			)
		);
	}
	
	public final void setOnHide(Runnable onHide) {
		this.onHide = onHide;
	}
	
	public final void showFade() {
		b();
		r().s = 1;
		a(100);
		a(a_2.a(
					a_2.a(fadeAlpha, com.badlogic.gdx.math.d.b),
					a_2.a(fadeInAction),
					a_2.a(onShow)
				)
		);
		if(fadeAlpha == 0.8F) fadeAlpha = 0.6F;
	}
	
	public final void hideFade() {
		b();
		r().s = 1;
		a(100);
		a(a_2.a(
				a_2.a(fadeAlpha, com.badlogic.gdx.math.d.b),
				a_2.a(fadeInAction)
			)
		);
		if(fadeAlpha == 0.8F) fadeAlpha = 0.6F;
	}
}
