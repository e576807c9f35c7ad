/*
 * Tween accessor for Particle that maps tween type 1 to x and y, 2 to scale, 3 to opacity and 4 to
 * speed. getValues returns how many slots it filled, which the tween engine uses as the value
 * count, e.g. 2 for position.
 */
package com.game.actors;

import com.badlogic.gdx.math.Vector2;
import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.math.Path;

public class SpriteTweenAccessor2 implements TweenAccessor {
	private Path path;
	private Vector2 point;
	private float speed = 0;
	
	@Override
	public final int getValues(final Object target, final int tweenType, final float[] returnValues) {
		final Particle particle = (Particle) target;
		switch(tweenType) {
			case 1: // position
				returnValues[0] = particle.getX();
				returnValues[1] = particle.getY();
				return 2;
			
			case 2: // scale
				returnValues[0] = particle.getScale();
				return 1;
			
			case 3: // opacity
				// Reading opacity needs a non-null color on the particle.
				returnValues[0] = particle.getColor().a;
				return 1;
				
			case 4: // speed
				returnValues[0] = particle.getSpeed();
				return 1;
				
			default: assert false; return -1;
		}
	}

	@Override
	public final void setValues(final Object target, final int tweenType, final float[] newValues) {
		final Particle particle = (Particle) target;
		switch(tweenType) {
			case 1: // position
				particle.setPosition(newValues[0], newValues[1]);
				break;
			
			case 2: // scale
				particle.setScale(newValues[0]);
				break;
			
			case 3: // opacity
				// A written opacity value goes to Particle.update rather than to the color alpha
				// that getValues reads.
				particle.update(newValues[0]);
				break;
				
			case 4: // speed
				// Speed grows by this accessor's speed times the tweened value, and the particle
				// is then placed at that point along the path.
				particle.setSpeed(particle.getSpeed() + speed*newValues[0]);
				path.valueAt(point, particle.getSpeed());
				particle.setPosition(point.x, point.y);
				break;
				
			default: assert false; break;
		}
	}
}
