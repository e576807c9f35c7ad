/*
 * Draws an animated actor with its current frame hanging from the actor's position rather than
 * centred on it, and without the colour tint the parent applies.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class AlignedActor  extends AnimatedActor
{
	private int alignMode ;
	
	public AlignedActor(Animation anim) 
	{
		super(anim) ;
		alignMode = 0 ;
	}

	@Override
	public final void draw(SpriteBatch batch) 
	{
		if (stateTime < 0.0f) return ; 
		final Sprite keyFrame = 
				(Sprite) animation.getKeyFrame(stateTime, isActive()) ;
		if (alignMode == 0)
		{
			float x = getX() ;
			float y = getY() ;
			// With alignMode 0 the frame is centred horizontally and its top edge sits at y; e.g.
			// a 40 by 30 frame at (100, 200) is placed at (80, 170).
			keyFrame.setPosition(x - (keyFrame.getWidth() / 2.f), 
				y - (keyFrame.getHeight())) ;
		}
		keyFrame.draw(batch) ;
	}
}
