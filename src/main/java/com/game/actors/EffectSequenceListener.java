package com.game.actors;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Callback for a whole particle timeline: it reads the Particle stored as the timeline's user data
 * and marks it done, so EffectManager.updateAll removes it on its next pass.
 */
final class EffectSequenceListener implements TweenCallback {
    final EffectManager outer;
    
    
    EffectSequenceListener(EffectManager effectManager) {
        
        outer = effectManager;
        
    }

    @Override
    public final void onEvent(int type, BaseTween tween) {
        Timeline sequence = (Timeline)tween;
        final Particle particle = (Particle)sequence.getUserData();
        particle.setLooping(true);
        particle.markDone(true);
    }
}
