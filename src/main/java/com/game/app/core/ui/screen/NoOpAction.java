/*
 * Empty Runnable registered as the back sprite's onShow action.
 */
package com.game.app.core.ui.screen;

final class NoOpAction implements Runnable
{
	final MapScreen owner;
	
	NoOpAction(MapScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{

	}
}
