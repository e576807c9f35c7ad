/*
 * Click listener that gives press feedback: touch down shrinks the target to 0.95 and starts an
 * endless pulse between 1.1 and 0.95. Touch up clears the target's actions and restores scale 1,
 * and clicked simply defers to ClickListener.
 */
package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PressFeedbackListener extends ClickListener {
	@Override
	public void clicked(InputEvent event, float x, float y) {
	    super.clicked(event, x, y);
	}
    
    @Override
    public final boolean touchDown(InputEvent event, float x,
			float y, int pointer, int button) {
    	event.getTarget().setScale(0.95F);
    	event.getTarget().addAction(Actions.repeat(-1, 
    			Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.7F), Actions.scaleTo(0.95F, 0.95F, 0.6F))));
    	return super.touchDown(event, x, y, pointer, button);
	}

	@Override
	public final void touchUp(InputEvent event, float x,
			float y, int pointer, int button) {
		// Clearing actions is what ends the repeat(-1) pulse, which otherwise never finishes.
		event.getTarget().clearActions();
		event.getTarget().setScale(1.0F);
		super.touchUp(event, x, y, pointer, button);
	}

}
