package com.game.chain;

import com.game.app.core.play.ball.Ball;

final class BallLink
{
	final ChainController owner;
	Ball first;
	Ball second;
	final int count;
	boolean active = true;

	BallLink(ChainController owner, Ball first, Ball second, int count)
	{
		this.owner = owner;
		this.first = first;
		this.second = second;
		this.count = count;
	}

	// a gap opened by a combo pop (depth >= 1) knocks the chain back when it closes
	final boolean isPersistent()
	{
		return count > 1;
	}
}
