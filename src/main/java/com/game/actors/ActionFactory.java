/*
 * Builds scale-pulse and bounce-drop actions for actors, each wrapped in an outer sequence, and
 * holds a shared pool of DelayAction objects.
 */
package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;

public final class ActionFactory
{
	static final Pool poolOfActions = new ActionPool();
	
	
	public static Action pulse()
	{
		// One cycle scales to 1.3 over 0.7 and then to 0.75 over 0.6; the cycle is passed to
		// repeat with a count of -1.
		return Actions.sequence( Actions.repeat( -1, Actions.sequence( Actions.scaleTo(1.3f, 1.3f, 0.7f), Actions.scaleTo( 0.75f, 0.75f, 0.6f))));
	}
	
	public static Action dropIn( float x, float y)
	{
		// Jumps to 30 above y over 0.2 with no interpolation, then bounces down to (x, y) over
		// 1.0.
		return Actions.sequence( Actions.sequence( Actions.moveTo(x, 30 + y, 0.2f, null), Actions.moveTo( x, y, 1.0f, Interpolation.bounceOut)));
	}
	
	public static Action delayedPulse(float delay, Actor actor)
	{
		// The actor's current actions are cleared when this action is built, even if the returned
		// action is never added.
		actor.clearActions();
		return Actions.sequence( Actions.delay( delay), Actions.repeat( 2, Actions.sequence( Actions.scaleTo(1.2f, 1.2f, 0.1f), Actions.scaleTo( 0.95f, 0.95f, 0.1f))));
	}
	
	
	public static Action dropIn( Actor actor)
	{
		// The target is read from the actor at call time, so moving the actor later does not
		// change where it lands.
		return Actions.sequence( Actions.sequence( Actions.moveTo( actor.getX(), actor.getY() + 30, 0.2f,null), Actions.moveTo( actor.getX(), actor.getY(), 1.0f, Interpolation.bounceOut)));
	}
	
	public static Action repeatPulse()
	{
		return Actions.sequence( Actions.repeat( -1, Actions.sequence( Actions.scaleTo(1.2f, 1.2f, 0.8f), Actions.scaleTo( 0.95f, 0.95f, 1.2f), Actions.delay( 0.11f))));
	}
}
