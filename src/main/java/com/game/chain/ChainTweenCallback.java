package com.game.chain;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class ChainTweenCallback implements TweenCallback
{
	private final ChainController owner;

	ChainTweenCallback(ChainController owner)
	{
		this.owner = owner;
	}

	// 0.18 s after an inserted ball matched nothing: reload the caster with colours still on the rails (pauseBoard is only reachable from this package)
	@Override
	public final void onEvent(int type, BaseTween source)
	{
		// Only the end of the tween acts; every other event the tween engine reports is ignored.
		if(type == COMPLETE)
			owner.pauseBoard();
	}
}
