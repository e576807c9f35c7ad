/*
 * Runs as the map's fade-hide callback, calling the game's onBack.
 */
package com.game.app.core.ui.screen;

final class BackAction implements Runnable
{
	final MapScreen owner;
	
	BackAction(MapScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{
		owner.game.onBack();
	}
}
