package com.game.actors;

final class EffectEndListener implements a.a.m {
    final EffectManager outer;
    
    
    EffectEndListener(EffectManager effectManager) {
        
        outer = effectManager;
        
    }

    @Override
    public final void a(int type, a.a.a_2 tween) {
        if(type == 8) {
            a.a.i tweener = (a.a.i)tween;
            final Particle particle = (Particle)tweener.p();
            particle.setLooping(true);
            particle.markDone(true);
        }
    }
}
