/*
 * Does nothing when run; MenuScreen gives it to backScreen as the on-show callback.
 */
package com.game.app.core.ui.screen;

final class NoOpRunnable implements Runnable
{
	final MenuScreen owner;

	NoOpRunnable ( MenuScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public void run ()
	{
	}
}
