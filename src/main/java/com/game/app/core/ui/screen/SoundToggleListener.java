/*
 * On click, flips the menu's sound toggle, plays click sound 18 and saves the toggle's new state
 * as the sound setting. Unlike the music toggle, it starts or stops no audio itself.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.GameSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SoundToggleListener extends ClickListener
{
	final MenuScreen owner;

	SoundToggleListener ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void clicked ( InputEvent event , float x, float y )
	{
		owner.soundToggle.toggle();
		MainGame.sound.playSound(18);
		GameSettings.getInstance().setSoundOn(owner.soundToggle.isToggled());
	}
}
