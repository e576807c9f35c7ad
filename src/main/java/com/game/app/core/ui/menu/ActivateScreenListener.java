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
    public final void onEvent(int events, BaseTween logicTimerLoop)
    {
        if (events == COMPLETE)
        {
            owner.activeScreen.show();
        }
    }
}
