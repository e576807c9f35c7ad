/*
 * Run by the play button's bounce listener: plays click sound 18 and fades out backScreen, whose
 * on-hide callback then opens the options panel.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.Updatable;

final class PlayButtonAction implements Updatable
{
	final MenuScreen owner;

	PlayButtonAction ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void update ()
	{
		MainGame.sound.playSound(18);
		owner.backScreen.fadeOutAndHide(true);
	}
}
