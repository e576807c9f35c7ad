/*
 * Particles are added to a group and moved by tweens started with spawnParticle or
 * spawnWithSequence, whose callbacks mark them done. updateAll advances each group's tweens,
 * removes finished particles, passes each one's sort order to its listener and frees it to the
 * group's pool if there is one. drawAll then draws what remains, group by group in list order.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Pool;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.TweenCallback;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Fixed groups of particles, each group with its own tween manager,
 * updated and drawn together.
 */

public final class EffectManager {
	/**
	 * Count used by the static loops; they index instances directly, so it must not exceed the 17
	 * array slots.
	 */
	public static int EFFECT_GROUPS = 17;
	/**
	 * Raw list of Particle objects in insertion order, which is also their draw order.
	 */
	private LinkedList particles = new LinkedList();
	
	private TweenManager tweenManager = new TweenManager();
	/**
	 * Every group exists from class load, so the static loops never meet a null slot.
	 */
	private static EffectManager[] instances = {
    	new EffectManager(), new EffectManager(), new EffectManager(), 
    	new EffectManager(), new EffectManager(), new EffectManager(), 
    	new EffectManager(), new EffectManager(), new EffectManager(), 
    	new EffectManager(), new EffectManager(), new EffectManager(), 
    	new EffectManager(), new EffectManager(), new EffectManager(), 
    	new EffectManager(), new EffectManager()
	};
	/**
	 * Optional; when set, updateAll frees finished particles into it.
	 */
	private Pool pool;
	
	public static EffectManager getInstance() {
		return getInstance(0);
	}
	
	/**
	 * Slots are filled when the class loads, so this returns the existing group; an index outside
	 * 0..16 throws ArrayIndexOutOfBoundsException.
	 */
	public static EffectManager getInstance(int group) {
		if(instances[group] != null) {
			return instances[group];
		}
		instances[group] = new EffectManager();
		return instances[group];
	}
	
	private EffectManager(){
		//register the particle accessor with the tween engine
		Tween.registerAccessor(Particle.class, new SpriteTweenAccessor2());
	}
	
	public static void updateAll(float dt) {
		for(int i = 0;i<EFFECT_GROUPS;++i) {
			EffectManager manager = instances[i];
			// Tweens advance before the done check, so a tween that completes during this update
			// has its particle removed in the same pass.
			manager.tweenManager.update(dt);
			if(manager.particles.isEmpty()) continue;
			Iterator iterator = manager.particles.iterator();
			while(iterator.hasNext()) {
				Particle s = (Particle)iterator.next();
				if(s.isDone(dt)) {
					// Removing through the iterator avoids a ConcurrentModificationException on
					// the list.
					iterator.remove();
					if(s.listener != null) {
						// The listener gets the particle's sort order as its code.
						s.listener.onEvent(s.sortOrder);
					}
					// Without a pool the particle is just dropped; with one it is reset through
					// Poolable and can be reused.
					if(manager.pool != null) {
						manager.pool.free(s);
					}
				}
			}
		}
	}
	
	public static void drawAll(SpriteBatch batch) {
		for(int i = 0;i<EFFECT_GROUPS;++i) {
			EffectManager manager = instances[i];
			// Groups are drawn in index order, so higher groups appear over lower ones in the
			// batch.
			for(int k = 0;k<manager.particles.size();++k) {
				Particle sprite = (Particle)manager.particles.get(k);
                sprite.draw(batch);
			}
		}
	}
	
	/**
	 * True when the group holds no particles, including right after clear.
	 */
	public static boolean isIdle(int group) {
		return instances[group].particles.isEmpty();
	}
	
	/**
	 * Empties each group and kills its tweens; pools are kept, and cleared particles are not freed
	 * into them.
	 */
	public static void disposeAll() {
		for(int i = 0;i<EFFECT_GROUPS;++i) {
			EffectManager manager = instances[i];
			manager.clear(); 
		}
	}
	
	public final EffectManager addParticle(Particle particle){
		particles.add(particle);
		return this;
	}
	
	/**
	 * The COMPLETE trigger fires EffectSequenceListener once the whole timeline ends, and it reads
	 * the particle from the timeline's user data.
	 */
	public final void runSequence(Timeline sequence) {
		sequence.start(tweenManager).setCallbackTriggers(TweenCallback.COMPLETE).setCallback(new EffectSequenceListener(this));
	}
	
	public final void setPool(Pool pool) {
		this.pool = pool;
	}
	
	/**
	 * Tween type 1 moves x and y to (firstX, firstY) with quadratic ease-in; the particle must
	 * also be added with addParticle to be drawn and removed.
	 */
	public final void spawnParticle(Particle sprite, float firstX, float firstY, float duration) {
		sprite.setActive(true);
		Tween.to(sprite, 1, duration).target(firstX, firstY).ease(Quad.IN).start(tweenManager).setCallback(new EffectEndListener(this));
	}
	
	public final void spawnWithSequence(Particle sprite, float firstX, float firstY, float timeMove, float timeFade) {
		sprite.setActive(true);
		Timeline sequence = Timeline.createSequence();
		sequence.pushPause(timeMove);
		// push returns the timeline, so setUserData applies to the sequence itself, which is what
		// EffectSequenceListener reads.
		sequence.push(Tween.to(sprite, 1, timeFade).target(firstX, firstY).ease(Quad.IN)).setUserData(sprite);
		runSequence(sequence);
	}
	
	/**
	 * Fires no listeners and returns nothing to the pool.
	 */
	public final void clear() {
		particles.clear();
		tweenManager.killAll();
	}
	
	public final LinkedList getParticles() {
		return particles;
	}
}
