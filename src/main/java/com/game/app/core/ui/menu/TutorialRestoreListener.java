package com.game.app.core.ui.menu;

import anim.tween.AnimationCallback;
import anim.tween.BaseAnimation;
import com.badlogic.gdx.Gdx;

final class TutorialRestoreListener implements AnimationCallback
{
    final TutorialScreen owner;

    TutorialRestoreListener(TutorialScreen controller)
    {
        owner = controller;
    }

    @Override
    public final void onEvent(int event, BaseAnimation source)
    {
        if (event == 8)
        {
            Gdx.input.setInputProcessor(owner.layout);
        }
    }
}
