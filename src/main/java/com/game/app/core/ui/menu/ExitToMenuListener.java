/*
 * Tween callback for TutorialScreen's exit slide. On completion it sends over_menu to the
 * tutorial's MenuCallback and ignores every other event type.
 */
package com.game.app.core.ui.menu;

import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.BaseTween;

final class ExitToMenuListener implements TweenCallback
{
    final TutorialScreen owner;

    ExitToMenuListener(TutorialScreen verbose)
    {
        owner = verbose;
    }

    @Override
    public final void onEvent(int type, BaseTween source)
    {
        if (type == COMPLETE)
        {
            owner.callback.onMenuEvent("over_menu");
        }
    }
}
