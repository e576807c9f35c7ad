package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

// the scene2d action factories under the project's name, plus the project's named actions, paired with
// ActionFactory by shape: the stars' highlight is the big pulse, the play button's action the button pulse
public class Actions extends com.badlogic.gdx.scenes.scene2d.actions.Actions
{
	/**
	 * Extending scene2d's Actions makes its static factories callable through this class as well.
	 */
	public static Action highlight()
	{
		return ActionFactory.pulse();
	}
	
	/**
	 * Pulses the given actor once delay seconds have passed.
	 */
	public static Action appear(float delay, Actor actor)
	{
		return ActionFactory.delayedPulse(delay, actor);
	}
	
	public static Action createButtonAction()
	{
		return ActionFactory.repeatPulse();
	}
}
