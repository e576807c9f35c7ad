/*
 * Animated actor whose frame is scaled around its centre by the value given to setScale, stored in
 * the field named rotation.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class  RotatingActor extends AnimatedActor
{
	/**
	 * Stays 0 until setScale is called, and a scale of 0 draws the frame with zero size.
	 */
	private float rotation ;

	public RotatingActor(Animation anim) 
	{
		super(anim) ;
	}
	
	@Override
	public final void draw(SpriteBatch batch) 
	{
		if (stateTime < 0.0f) return ; 
		final Sprite keyFrame = (Sprite) animation.getKeyFrame(stateTime, isActive()) ;
		// Centring the origin makes scaling grow from the middle rather than the bottom-left
		// corner.
		keyFrame.setOrigin(keyFrame.getWidth() / 2.f, 
				keyFrame.getHeight() / 2.f) ;
		keyFrame.setScale(rotation) ;
		RenderUtils.drawCenteredAt(keyFrame, getX(), getY());
		keyFrame.draw(batch) ;
	}
	
	@Override
	public final void setScale(float value)
	{
		this.rotation = value ;
	}


}
