/*
 * Maps each SoundEventListener callback to one fixed index on the shared MainGame.sound player;
 * every method plays exactly one sound and keeps no state, so changing an index changes only that
 * event's sound.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.logic.sound.SoundEventListener;
import com.game.app.core.ui.main.MainGame;

// Events take the indices this class played (playSoundN), the six it lacked take free ones; 3 stays the blast sound as in BlastAction
public final class GameSoundEvents implements SoundEventListener
{
	@Override
	public void playSparkle()
	{
		MainGame.sound.playSound(14);
	}

	@Override
	public void playColorClear()
	{
		MainGame.sound.playSound(7);
	}

	@Override
	public void playExplosion()
	{
		MainGame.sound.playSound(3);
	}

	@Override
	public void playPop()
	{
		MainGame.sound.playSound(2);
	}

	@Override
	public void playBack()
	{
		MainGame.sound.playSound(8);
	}

	@Override
	public void playFireCast()
	{
		MainGame.sound.playSound(15);
	}

	@Override
	public void playPause()
	{
		MainGame.sound.playSound(10);
	}

	@Override
	public void playBackCast()
	{
		MainGame.sound.playSound(20);
	}

	@Override
	public void playSinglePop()
	{
		MainGame.sound.playSound(6);
	}

	@Override
	public void playInsert()
	{
		MainGame.sound.playSound(1);
	}

	@Override
	public void playCombo()
	{
		MainGame.sound.playSound(5);
	}

	@Override
	public void playSlow()
	{
		MainGame.sound.playSound(13);
	}

	/**
	 * GameScreen calls this from loadLevel and restartLevel, and again in nextLevel right after
	 * loadLevel.
	 */
	@Override
	public void onLevelStart()
	{
		MainGame.sound.playSound(12);
	}

	@Override
	public void playStopCast()
	{
		MainGame.sound.playSound(0);
	}

	@Override
	public void playSlowCast()
	{
		MainGame.sound.playSound(4);
	}

	@Override
	public void playFire()
	{
		MainGame.sound.playSound(9);
	}

	@Override
	public void playBomb()
	{
		MainGame.sound.playSound(11);
	}

	@Override
	public void playShoot()
	{
		MainGame.sound.playSound(16);
	}

	@Override
	public void playSwap()
	{
		MainGame.sound.playSound(17);
	}
}
