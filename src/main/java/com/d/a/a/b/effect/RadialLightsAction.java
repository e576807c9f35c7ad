/*
 * When fired, asks the manager for radial lights at the handle's stored x and y, passing its
 * value; it wraps no object.
 */
package com.d.a.a.b.effect;

import com.game.actors.ListenerHandle;

final class RadialLightsAction extends ListenerHandle {
    final MagicEffectManager manager;

    RadialLightsAction(MagicEffectManager magicEffectManager, Object obj) {
        super(null);
        this.manager = magicEffectManager;
    }

    @Override
    public final void act(int i) {
        this.manager.spawnRadialLights(getX(), getY(), getValue());
    }
}
