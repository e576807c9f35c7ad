package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.GameSettings;

final class SoundToggleListener extends com.badlogic.gdx.f.a.c.g
{
	final MenuScreen owner;

	SoundToggleListener ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void a ( com.badlogic.gdx.f.a.f event , float x, float y )
	{
		owner.soundToggle.toggle();
		MainGame.sound.playSound(18);
		GameSettings.getInstance().setSoundOn(owner.soundToggle.isToggled());
	}
}
