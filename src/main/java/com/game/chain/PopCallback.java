package com.game.chain;

import com.game.actors.IntListener;

final class PopCallback implements IntListener
{
	private final ChainController owner;

	PopCallback(ChainController owner)
	{
		this.owner = owner;
	}

	// when the first blast of a pop ends: same-coloured balls across the new gap are linked to roll together,
	// and loaded balls of a colour gone from the rails are replaced
	@Override
	public final void onEvent(int code)
	{
		owner.scanForLinks(null, null, code);
		owner.pauseBoard();
	}
}
