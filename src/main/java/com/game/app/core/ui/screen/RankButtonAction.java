/*
 * Run by the rank button's bounce listener; asks MainGame.listener to show the ranking.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.Updatable;

final class RankButtonAction implements Updatable
{
	final MenuScreen owner;

	RankButtonAction ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void update ()
	{
		MainGame.listener.showRanking();
	}

}
