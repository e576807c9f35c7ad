package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;

final class RateButtonListener extends com.badlogic.gdx.f.a.c.g
{
	final MenuScreen owner;

	RateButtonListener ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void a ( com.badlogic.gdx.f.a.f event , float x, float y )
	{
		if ( MainGame.listener != null )
		{
			MainGame.listener.rateApp();
		}
	}
}
