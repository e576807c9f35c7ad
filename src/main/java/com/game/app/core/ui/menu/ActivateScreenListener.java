/*
 * Tween callback for ModeSelectScreen's exit animation. When the timeline completes, it shows the
 * level select screen that onClick chose; other event types are ignored.
 */
package com.game.app.core.ui.menu;

import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.BaseTween;

final class ActivateScreenListener implements TweenCallback
{
    final ModeSelectScreen owner;

    ActivateScreenListener(ModeSelectScreen verbose)
    {
        owner = verbose;
    }

    @Override
    public final void onEvent(int type, BaseTween source)
    {
        if (type == COMPLETE)
        {
            owner.activeScreen.show();
        }
    }
}
