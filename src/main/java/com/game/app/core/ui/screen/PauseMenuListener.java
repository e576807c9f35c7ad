/*
 * Tween callback that gives input to the pause view, refreshes its sound and music buttons, and
 * tells MainGame.listener that a dialog closed, when a listener is set.
 */
package com.game.app.core.ui.screen;

import com.badlogic.gdx.Gdx;
import com.game.app.core.ui.main.MainGame;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class PauseMenuListener implements TweenCallback
{
	final PauseScreen owner;

	PauseMenuListener ( PauseScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void onEvent ( int type , BaseTween source )
    {
        Gdx.input.setInputProcessor(owner.pauseView);
        owner.updateSoundButton();
		owner.updateMusicButton();
		if (MainGame.listener != null)
		{
			MainGame.listener.onDialogClosed();
			MainGame.listener.afterDialogClosed();
		}
    }
}
