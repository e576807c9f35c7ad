package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.GameSettings;

final class MusicToggleListener extends com.badlogic.gdx.f.a.c.g
{
	final MenuScreen owner;

	MusicToggleListener ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void a ( com.badlogic.gdx.f.a.f event , float x, float y )
	{
		owner.musicToggle.toggle();
		MainGame.sound.playSound(18);
		GameSettings.getInstance().setMusicOn(owner.musicToggle.isToggled());
		if(!owner.musicToggle.isToggled())
		{
			MainGame.sound.stopAllMusic();
		}
		else
		{
			MainGame.sound.playMusic(1);
		}
	}
}
