/*
 * Events that screens send back to the game: named menu items, stage starts, back and restart.
 */
package com.game.app.core.ui.menu;

public interface MenuCallback
{
	abstract void onMenuEvent(String item);

	abstract void onMenuEventWithValue(String item, int mode, int level);

	abstract void onBack();

	abstract void onRestart();
}
