package com.game.app.core.ui.menu;

import anim.tween.AnimationCallback;
import anim.tween.BaseAnimation;

final class ActivateScreenListener implements AnimationCallback
{
    final ModeSelectScreen owner;

    ActivateScreenListener(ModeSelectScreen verbose)
    {
        owner = verbose;
    }

    @Override
    public final void onEvent(int events, BaseAnimation logicTimerLoop)
    {
        if (events == 8)
        {
            owner.activeScreen.show();
        }
    }
}
