/*
 * Passed to fadeOutThen by onNodeTouched; switches the game to the Screen stored as its value.
 */
package com.game.app.core.ui.screen;

import com.badlogic.gdx.Screen;
import com.game.actors.ValueHolder;

final class ScreenChangeTask extends ValueHolder
{
	final MapScreen owner;
	
	ScreenChangeTask(MapScreen owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		owner.game.switchScreen((Screen)getValue());
	}
}
