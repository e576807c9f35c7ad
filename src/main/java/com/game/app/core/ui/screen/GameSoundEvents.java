package com.game.app.core.ui.screen;

import com.game.app.core.logic.sound.SoundEventListener;
import com.game.app.core.ui.main.MainGame;

public final class GameSoundEvents implements SoundEventListener
{
	@Override
	public void playSound14()
	{
		MainGame.sound.playSound(14);
	}

	@Override
	public void playSound7()
	{
		MainGame.sound.playSound(7);
	}

	@Override
	public void playSound3()
	{
		MainGame.sound.playSound(3);
	}

	@Override
	public void playSound2()
	{
		MainGame.sound.playSound(2);
	}

	@Override
	public void playSound8()
	{
		MainGame.sound.playSound(8);
	}

	@Override
	public void playSound15()
	{
		MainGame.sound.playSound(15);
	}

	@Override
	public void playSound10()
	{
		MainGame.sound.playSound(10);
	}

	@Override
	public void playSound20()
	{
		MainGame.sound.playSound(20);
	}

	@Override
	public void playSound6()
	{
		MainGame.sound.playSound(6);
	}

	@Override
	public void playSound1()
	{
		MainGame.sound.playSound(1);
	}

	@Override
	public void playSound5()
	{
		MainGame.sound.playSound(5);
	}

	@Override
	public void playSound13()
	{
		MainGame.sound.playSound(13);
	}

	@Override
	public void onLevelStart()
	{
		MainGame.sound.playSound(12);
	}
}
