/*
 * Called by the back button's bounce listener: fades out and hides the back sprite, then plays
 * sound 18.
 */
package com.game.app.core.ui.screen;

import com.game.actors.Updatable;
import com.game.app.core.ui.main.MainGame;

final class FinishCallback implements Updatable
{
	final MapScreen owner;
	
	FinishCallback(MapScreen owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void update()
	{
		owner.backSprite.fadeOutAndHide(true);
		MainGame.sound.play(18);
	}
}
