package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.K;
import com.badlogic.gdx.math.b;

public final class  MovingActor extends AnimatedActor
{
	public b velocity ;
	public float speed2 = 350.f ;
	public float damping ;
	public K scaleVector ;
	public K sizeVector ;
	
	@Override
	public final void setPosition(float x, float y)
	{
		super.setPosition(x, y) ;
		scaleVector.a(x, y) ;
		sizeVector.a(12.f, 12.f) ;
	}
	
	public final void setDamping(float value)
	{
		damping = value ;
	}
	
	public MovingActor(Animation anim) 
	{
		super(anim) ;
		velocity = new b() ;
		damping = 10.f ;
		scaleVector = new K() ;
		sizeVector = new K() ;
	}


	@Override
	public final void draw(u batch) 
	{
		Sprite keyFrame = (Sprite) animation.getKeyFrame(stateTime, isActive()) ;
		keyFrame.c(damping) ;  
		RenderUtils.drawCenteredAt(keyFrame, getX(), getY());
		keyFrame.a(batch) ;
	}
	
	
	@Override
	public final boolean isDone(float dt)
	{
		velocity.a = this.getX() ;
		velocity.b = this.getY() ;
		velocity.c = 20.f ;
		return super.isDone(dt) ;
	}

	public final b getVelocity() 
	{
		return velocity ;
	}
	
	
}
