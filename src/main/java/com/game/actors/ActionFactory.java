package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.actors.Actions;

public final class ActionFactory
{
	static final com.badlogic.gdx.utils.L poolOfActions = new ActionPool();
	
	
	public static Action pulse()
	{
		return Actions.a( Actions.a( -1, Actions.a( Actions.a(1.3f, 1.3f, 0.7f), Actions.a( 0.75f, 0.75f, 0.6f))));
	}
	
	public static Action dropIn( float x, float y)
	{
		return Actions.a( Actions.a( Actions.a(x, 30 + y, 0.2f, null), Actions.a( x, y, 1.0f, com.badlogic.gdx.math.d.I)));
	}
	
	public static Action delayedPulse(float delay, Actor actor)
	{
		actor.b();
		return Actions.a( Actions.a( delay), Actions.a( 2, Actions.a( Actions.a(1.2f, 1.2f, 0.1f), Actions.a( 0.95f, 0.95f, 0.1f))));
	}
	
	
	public static Action dropIn( Actor actor)
	{
		return Actions.a( Actions.a( Actions.a( actor.h(), actor.i() + 30, 0.2f,null), Actions.a( actor.h(), actor.i(), 1.0f, com.badlogic.gdx.math.d.I)));
	}
	
	public static Action repeatPulse()
	{
		return Actions.a( Actions.a( -1, Actions.a( Actions.a(1.2f, 1.2f, 0.8f), Actions.a( 0.95f, 0.95f, 1.2f), Actions.a( 0.11f))));
	}
}
