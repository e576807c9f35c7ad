/*
 * Animated actor whose frame is drawn centred on its position and rotated by the damping value, in
 * degrees as Sprite.setRotation takes. setPosition also copies the position into scaleVector and
 * resets sizeVector to 12 by 12. Each isDone call first moves the velocity circle to the current
 * position with radius 20, then advances time like its parent.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Circle;

public final class  MovingActor extends AnimatedActor
{
	public Circle velocity ;
	public float speed2 = 350.f ;
	public float damping ;
	public Vector2 scaleVector ;
	public Vector2 sizeVector ;
	
	@Override
	public final void setPosition(float x, float y)
	{
		super.setPosition(x, y) ;
		scaleVector.set(x, y) ;
		sizeVector.set(12.f, 12.f) ;
	}
	
	public final void setDamping(float value)
	{
		damping = value ;
	}
	
	public MovingActor(Animation anim) 
	{
		super(anim) ;
		velocity = new Circle() ;
		damping = 10.f ;
		scaleVector = new Vector2() ;
		sizeVector = new Vector2() ;
	}


	@Override
	public final void draw(SpriteBatch batch) 
	{
		Sprite keyFrame = (Sprite) animation.getKeyFrame(stateTime, isActive()) ;
		keyFrame.setRotation(damping) ;  
		RenderUtils.drawCenteredAt(keyFrame, getX(), getY());
		keyFrame.draw(batch) ;
	}
	
	
	@Override
	public final boolean isDone(float dt)
	{
		velocity.x = this.getX() ;
		velocity.y = this.getY() ;
		velocity.radius = 20.f ;
		return super.isDone(dt) ;
	}

	public final Circle getVelocity() 
	{
		return velocity ;
	}
	
	
}
