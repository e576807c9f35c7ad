package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.u;

public final class  RotatingActor extends AnimatedActor
{
	private float rotation ;

	public RotatingActor(Animation anim) 
	{
		super(anim) ;
	}
	
	@Override
	public final void draw(u batch) 
	{
		if (stateTime < 0.0f) return ; 
		final Sprite keyFrame = (Sprite) animation.getKeyFrame(stateTime, isActive()) ;
		keyFrame.d(keyFrame.d() / 2.f, 
				keyFrame.e() / 2.f) ;
		keyFrame.d(rotation) ;
		RenderUtils.drawCenteredAt(keyFrame, getX(), getY());
		keyFrame.a(batch) ;
	}
	
	@Override
	public final void setScale(float value)
	{
		this.rotation = value ;
	}


}
