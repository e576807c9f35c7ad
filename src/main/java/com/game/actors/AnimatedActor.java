/*
 * Plays an Animation for a Particle, tracking elapsed time in stateTime and drawing the key frame
 * centred on the actor. isDone advances the time and decides when the actor is finished: by the
 * inherited lifetime while active, or by the animation's own end otherwise.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class AnimatedActor extends Particle 
{
	protected Animation animation ;
	/**
	 * Seconds played so far; a negative value is a start delay, during which draw shows nothing.
	 */
	protected float stateTime ;

	/**
	 * Constructor.
	 * @param anim Animation.
	 */
	public AnimatedActor(Animation anim)
	{
		super() ;
		stateTime = 0 ;
		this.animation = anim ;
	}
	
	@Override
	public void draw(SpriteBatch batch) 
	{
		if (stateTime < 0.0f) return ; 
		// isActive() is passed as the looping flag, so active actors loop their animation.
		final Sprite keyFrame = (Sprite) animation.getKeyFrame(stateTime, isActive()) ;
		if (color != null)
		{
			keyFrame.setColor(color) ;
		}
		RenderUtils.drawCenteredAt(keyFrame, getX(), getY());
		keyFrame.draw(batch) ;
	}
	
	@Override
	public final void reset()
	{
		super.reset() ;
		stateTime = 0.0f ;
	}
	
	@Override
	public final void setLooping(boolean aValue)
	{
		// The argument is not read; pushing the time far past the end and deactivating makes the
		// next isDone report finished once the animation's length is below this value.
		stateTime = 99999.f ;
		setActive(false) ;
	}

	@Override
	public boolean isDone(final float dt) 
	{
		boolean bReturn = false ;
		stateTime = stateTime + dt ; 
		if (isActive())
		{
			// Active actors end only when their time passes lifetime.
			bReturn = (stateTime > this.lifetime) ;
		}
		else
		{
			bReturn = animation.isAnimationFinished(stateTime) ;
		}
		return bReturn ;
	}

	public final void setStartDelay(float start)
	{
		// E.g. a start of 0.5 sets -0.5, so after 0.5 seconds of isDone calls the frame starts
		// drawing from time 0.
		stateTime = -(start) ;
	}
}
