package com.game.actors;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Tween callback for single-tween particles: on COMPLETE it takes the tween's target as a Particle
 * and marks it done, so the next EffectManager.updateAll removes it, fires its listener and frees
 * it to the pool.
 */
final class EffectEndListener implements TweenCallback {
    final EffectManager outer;
    
    
    EffectEndListener(EffectManager effectManager) {
        
        outer = effectManager;
        
    }

    @Override
    public final void onEvent(int type, BaseTween tween) {
        if(type == COMPLETE) {
            Tween tweener = (Tween)tween;
            final Particle particle = (Particle)tweener.getTarget();
            particle.setLooping(true);
            particle.markDone(true);
        }
    }
}
