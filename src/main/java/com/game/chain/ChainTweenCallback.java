package com.game.chain;

final class ChainTweenCallback implements a.a.m
{
	private final ChainController owner;

	ChainTweenCallback(ChainController owner)
	{
		this.owner = owner;
	}

	// 0.18 s after an inserted ball matched nothing: reload the caster with colours still on the rails (pauseBoard is only reachable from this package)
	@Override
	public final void a(int type, a.a.a_2 source)
	{
		if(type == 8)
			owner.pauseBoard();
	}
}
