/*
 * On click, asks MainGame.listener to rate the app, and does nothing when no listener is set;
 * unlike play and rank, this button has no bounce listener.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RateButtonListener extends ClickListener
{
	final MenuScreen owner;

	RateButtonListener ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void clicked ( InputEvent event , float x, float y )
	{
		if ( MainGame.listener != null )
		{
			MainGame.listener.rateApp();
		}
	}
}
