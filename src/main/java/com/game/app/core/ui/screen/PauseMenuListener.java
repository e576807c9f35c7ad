package com.game.app.core.ui.screen;

import com.badlogic.gdx.Gdx;
import com.game.app.core.ui.main.MainGame;
import dialog.menu.Dialog;
import dialog.menu.DialogListener;

final class PauseMenuListener implements DialogListener
{
	final PauseScreen owner;

	PauseMenuListener ( PauseScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void onDialogResult ( int id , Dialog dialog )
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
