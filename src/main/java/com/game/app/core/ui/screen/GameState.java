/*
 * States of a play session, read and set by GameScreen and GameInputAdapter.
 */
package com.game.app.core.ui.screen;

enum GameState
{
	gameover,
	pause,
	gaming,
	pass;
}
