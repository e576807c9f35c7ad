/*
 * Commands to resume, restart, advance past or leave the current level.
 */
package com.game.chain;

public interface GameController
{
	void resumeGame();

	void restartLevel();

	void nextLevel();

	void returnToMenu();
}
