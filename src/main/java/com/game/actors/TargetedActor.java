/*
 * Animated actor that carries a label, a Circle area and a link to another Particle, all set by
 * callers and read back through getters.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Circle;

public final class TargetedActor  extends AnimatedActor
{

	private Circle position ; 
	private String label ;
	private Particle linked ;
	
	
	/**
	 * Set Linked Particle.
	 * @param particle Linked particle.
	 */
	public final void setLinked(Particle particle)
	{
		this.linked = particle ;
	}
	
	/**
	 * Constructor.
	 * @param anim Actor Animation.
	 */
	public TargetedActor(Animation anim, String aLabel)
	{
		super(anim) ;
		label = aLabel ;
	}
	
	/**
	 * Set position.
	 * @param aPosition Position.
	 */
	public final void setBounds(Circle aPosition)
	{
		// Stores the caller's Circle itself, so later changes to it show through getPosition.
		position = aPosition ;
	}

	@Override
	public final boolean isDone(float dt) 
	{
		// Once the inherited isDone() reports done, this returns true without calling the parent,
		// so stateTime stops advancing.
		return isDone() ? true : super.isDone(dt) ;
	}

	public final String getLabel() 
	{
		return label ;
	}

	public final Particle getLinked() 
	{
		return linked ;
	}

	public final Circle getPosition() 
	{
		return position ;
	}
}
