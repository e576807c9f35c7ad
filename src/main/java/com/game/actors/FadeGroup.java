/*
 * Overlay image of 480 by 800 that is raised to z-index 100 while it animates. showFade and
 * hideFade start it opaque and fade it out, then drop it to z-index 0, and showFade then runs
 * onShow. fadeOutThen and fadeOutAndHide bring alpha up to 1 over 0.3 s after a 0.1 s delay and
 * then run a callback.
 */
package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;

/**
 * A full-screen overlay image that fades in and out
 */

public final class FadeGroup extends Image {
	/**
	 * One instance, reused by both fade-outs to lower the z-index when they end.
	 */
	private Runnable fadeInAction = new FadeInRunnable(this);
	private Runnable onShow;
	private Runnable onHide;
	/**
	 * Static, so it is shared by all overlays: the first fade lasts 0.8 s and later ones 0.6 s.
	 */
	static float fadeAlpha = 0.8F;
	
	public FadeGroup() {
		
	}
	
	public FadeGroup(TextureRegion atlas) {
		super(atlas);
		setBounds(0, 0, 480.0F, 800.0F);
	}
	
	public final void fadeOutThen(Runnable then) {
		setZIndex(100);
		addAction(Actions.sequence(
				Actions.delay(0.1F),
				Actions.alpha(1.0F, 0.3F, null),
				Actions.run(then)
			)
		);
	}
	
	public final void setOnShow(Runnable onShow) {
		this.onShow = onShow;
	}
	
	public final void fadeOutAndHide(boolean fadeOut) {
		setZIndex(100);
		addAction(Actions.sequence(
				Actions.delay(0.1F),
				Actions.alpha(1.0F, 0.3F, null),
				Actions.run(onHide)
			)
		);
	}
	
	public final void setOnHide(Runnable onHide) {
		this.onHide = onHide;
	}
	
	public final void showFade() {
		// Clearing first stops a running fade from acting over the new one.
		clearActions();
		getColor().a = 1;
		setZIndex(100);
		addAction(Actions.sequence(
					Actions.fadeOut(fadeAlpha, Interpolation.fade),
					Actions.run(fadeInAction),
					Actions.run(onShow)
				)
		);
		// Only the first call changes it, since later calls find 0.6.
		if(fadeAlpha == 0.8F) fadeAlpha = 0.6F;
	}
	
	public final void hideFade() {
		clearActions();
		getColor().a = 1;
		setZIndex(100);
		addAction(Actions.sequence(
				Actions.fadeOut(fadeAlpha, Interpolation.fade),
				Actions.run(fadeInAction)
			)
		);
		if(fadeAlpha == 0.8F) fadeAlpha = 0.6F;
	}
}
