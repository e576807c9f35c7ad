/*
 * Run by beginGroup's bounce listener; like RankButtonAction, it asks MainGame.listener to show
 * the ranking.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.Updatable;

final class StartButtonAction implements Updatable
{
	final MenuScreen owner;

	StartButtonAction ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void update ()
	{
		MainGame.listener.showRanking();
	}
}
