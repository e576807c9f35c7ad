package com.game.app.core.ui.menu;

import anim.tween.AnimationCallback;
import anim.tween.BaseAnimation;
import com.badlogic.gdx.Gdx;

final class RestoreInputListener implements AnimationCallback
{
    final ModeSelectScreen owner;

    RestoreInputListener(ModeSelectScreen verbose)
    {
        owner = verbose;
    }

    @Override
    public final void onEvent(int events, BaseAnimation logicTimerLoop)
    {
        if (events == 8)
        {
            Gdx.input.setInputProcessor(owner.layout);
        }
    }
}
