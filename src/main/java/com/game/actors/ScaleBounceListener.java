/*
 * Click listener that plays a short bounce on the clicked actor: scale jumps to 0.55, then goes to
 * 1.2 and 0.95 twice over 0.4 s. BounceEndRunnable then updates the target and clears pressed.
 */
package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ScaleBounceListener extends ClickListener {
	boolean pressed = false;
	Updatable target;

	public ScaleBounceListener(Updatable target) {
		this.target = target;
	}

	@Override
	public final synchronized void clicked(InputEvent event, float x, float y) {
		// pressed stays true until BounceEndRunnable runs, so clicks during the bounce cannot
		// restart it.
		if (!pressed) {
			pressed = true;
			event.getTarget().clearActions();
			event.getTarget().setScale(0.55F);
	    	event.getTarget().addAction(Actions.sequence(Actions.repeat(2, Actions.sequence(Actions.scaleTo(1.2F, 1.2F, 0.1F), Actions.scaleTo(0.95F, 0.95F, 0.1F))),
	    			Actions.run(new BounceEndRunnable(this))));
		}
	}
}
