/*
 * The on-hide callback of backScreen; it switches the game to the menu's options panel.
 */
package com.game.app.core.ui.screen;

final class ReturnToOptionsRunnable implements Runnable
{
	final MenuScreen owner;

	ReturnToOptionsRunnable ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void run ()
	{
		owner.manager.setScreen(owner.optionsPanel);
	}
}
