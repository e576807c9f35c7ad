/*
 * Tween callback for TutorialScreen.show. When the slide-in completes, it makes the tutorial
 * layout the input processor, so the buttons respond only after the animation ends.
 */
package com.game.app.core.ui.menu;

import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.BaseTween;
import com.badlogic.gdx.Gdx;

final class TutorialRestoreListener implements TweenCallback
{
    final TutorialScreen owner;

    TutorialRestoreListener(TutorialScreen controller)
    {
        owner = controller;
    }

    @Override
    public final void onEvent(int event, BaseTween source)
    {
        if (event == COMPLETE)
        {
            Gdx.input.setInputProcessor(owner.layout);
        }
    }
}
