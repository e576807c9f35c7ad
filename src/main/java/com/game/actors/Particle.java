/*
 * Base for pooled effect particles that hold position, scale, color, speed, sort order and a done
 * flag. EffectManager moves them through SpriteTweenAccessor2, marks them done from tween
 * callbacks, removes them in updateAll and frees them to a pool, whose reset clears the flags, the
 * listener and the lifetime. Subclasses supply draw and may override update, setLooping and
 * isDone(float).
 */
package com.game.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Pool.Poolable;

public abstract class Particle implements Poolable {
	protected float x, y, scale = 1;
	protected int sortOrder = 0;
	private boolean active = false;
	protected IntListener listener;
	protected Color color;
	/**
	 * Default lifetime, which reset restores.
	 */
	protected float lifetime = 9999;
	private boolean looping = false;
	private float speed = 0;
	private boolean done;
	
	/**
	 * The accessor's opacity tween calls this with the tweened value, not a frame time; the base
	 * does nothing with it.
	 */
	public void update(float dt) {
		
	}
	
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}
	
	public final void setSortOrder(int order) {
		sortOrder = order;
	}
	
	public void setColor(Color color) {
		this.color = color;
	}
	
	public abstract void draw(SpriteBatch batch);
	
	public final void setListener(IntListener listener) {
		this.listener = listener;
	}
	
	public final void setActive(boolean enabled) {
		active = enabled;
	}
	
	public final boolean isActive() {
		return active;
	}
	
	/**
	 * Position, scale, color and speed survive reset, so a reused particle keeps them until they
	 * are set again.
	 */
	@Override
	public void reset() {
		active = false;
		looping = false;
		sortOrder = 0;
		done = false;
		listener = null;
		lifetime = 9999;
	}
	
	public void setScale(float scale) {
		this.scale = scale;
	}
	
	public void setLooping(boolean loopMe) {
		
	}
	
	public Color getColor() {
		return color;
	}
	
	/**
	 * Sets done whatever the argument; only reset clears it.
	 */
	public final void markDone(boolean finished) {
		done = true;
	}
	
	/**
	 * EffectManager.updateAll calls this with the frame time; subclasses can override it to decide
	 * on their own when they are finished.
	 */
	public boolean isDone(float dt) {
		return done;
	}
	
	public final IntListener getListener() {
		return listener;
	}
	
	public final void setLifetime(float lifetime) {
		this.lifetime = lifetime;
	}
	
	public final int getSortOrder() {
		return sortOrder;
	}
	
	public final void setSpeed(float speed) {
		this.speed = speed;
	}
	
	public final float getX() {
		return x;
	}

	public final float getY() {
		return y;
	}

	public final float getScale() {
		return scale;
	}

	public final boolean isDone() {
		return done;
	}
	
	public final float getSpeed() {
		return speed;
	}
}
