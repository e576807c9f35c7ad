/*
 * On click, flips the menu's music toggle, plays click sound 18, saves the new state in
 * GameSettings, then stops all music or starts track 1 to match.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MusicToggleListener extends ClickListener
{
	final MenuScreen owner;

	MusicToggleListener ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void clicked ( InputEvent event , float x, float y )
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
