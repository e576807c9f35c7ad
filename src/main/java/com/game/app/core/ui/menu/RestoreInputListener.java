/*
 * Tween callback for ModeSelectScreen.show. When the entry timeline completes, it makes the
 * screen's layout the input processor, so clicks are taken only after the entry slide has
 * finished.
 */
package com.game.app.core.ui.menu;

import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.BaseTween;
import com.badlogic.gdx.Gdx;

final class RestoreInputListener implements TweenCallback
{
    final ModeSelectScreen owner;

    RestoreInputListener(ModeSelectScreen verbose)
    {
        owner = verbose;
    }

    @Override
    public final void onEvent(int type, BaseTween source)
    {
        if (type == COMPLETE)
        {
            Gdx.input.setInputProcessor(owner.layout);
        }
    }
}
