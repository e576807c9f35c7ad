package com.game.app.core.ui.menu;

import anim.tween.AnimationCallback;
import anim.tween.BaseAnimation;

final class ExitToMenuListener implements AnimationCallback
{
    final TutorialScreen owner;

    ExitToMenuListener(TutorialScreen verbose)
    {
        owner = verbose;
    }

    @Override
    public final void onEvent(int events, BaseAnimation logicTimerLoop)
    {
        if (events == 8)
        {
            owner.callback.onMenuEvent("over_menu");
        }
    }
}
