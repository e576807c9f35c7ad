package com.game.chain;

import com.game.app.core.play.ball.Ball;

import java.util.ArrayList;

public final class BallManager
{
	private ArrayList<ChainController> chains = new ArrayList<ChainController>();
	private LevelLayer state = LevelLayer.TitleState;
	private float stateTime;

	public final void reset()
	{
		chains.clear();
		setState(LevelLayer.TitleState);
	}

	public final ArrayList<ChainController> getChains()
	{
		return chains;
	}

	public final void addChain(ChainController chain)
	{
		chains.add(chain);
	}

	// Slow, Back and Pause last 3.5 s, as long as the state label rises (MagicEffectManager.showStateEffect)
	public final void update(float dt)
	{
		if(state == LevelLayer.SlowState || state == LevelLayer.BackState || state == LevelLayer.PauseState)
		{
			stateTime -= dt;
			if(stateTime <= 0.0F)
				state = LevelLayer.NormalState;
		}
	}

	public final LevelLayer getState()
	{
		return state;
	}

	// the level is won only when every chain is cleared
	public final void setState(LevelLayer newState)
	{
		if(newState == LevelLayer.SuccessState)
			for(int i = 0; i < chains.size(); i++)
				if(!chains.get(i).isCleared())
					return;
		state = newState;
		stateTime = 3.5F;
	}

	public final boolean isPlaying()
	{
		return state == LevelLayer.NormalState || state == LevelLayer.SlowState || state == LevelLayer.BackState || state == LevelLayer.PauseState;
	}

	public final boolean isSpawning()
	{
		return state == LevelLayer.NormalState || state == LevelLayer.SlowState;
	}

	public final boolean isReady()
	{
		return isPlaying();
	}

	public final void triggerBomb(Ball ball)
	{
		for(int i = 0; i < chains.size(); i++)
			chains.get(i).removeAfter(ball);
	}

	public final void triggerArrow(Ball ball)
	{
		for(int i = 0; i < chains.size(); i++)
			chains.get(i).mergeBall(ball);
	}

	// a caught light strikes the 8 front balls of each chain (as many as the fire power-up per rail)
	public final void lightAll()
	{
		for(int i = 0; i < chains.size(); i++)
			chains.get(i).ejectBalls(8);
	}

	// a falling fire blasts what lies within one ball of its landing point
	public final void blastAt(float x, float y)
	{
		burstAt(x, y, (int)Ball.radius);
	}

	public final void burstAt(float x, float y, int radius)
	{
		for(int i = 0; i < chains.size(); i++)
			chains.get(i).removeInSphere(x, y, radius);
	}
}
