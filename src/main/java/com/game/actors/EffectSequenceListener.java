package com.game.actors;

final class EffectSequenceListener implements a.a.m {
    final EffectManager outer;
    
    
    EffectSequenceListener(EffectManager effectManager) {
        
        outer = effectManager;
        
    }

    @Override
    public final void a(int type, a.a.a_2 tween) {
        a.a.d sequence = (a.a.d)tween;
        final Particle particle = (Particle)sequence.h();
        particle.setLooping(true);
        particle.markDone(true);
    }
}
