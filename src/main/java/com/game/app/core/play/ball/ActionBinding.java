/*
 * Pops the bound ball from its owner on any int event, ignoring the index, if both ball and owner
 * exist.
 */
package com.game.app.core.play.ball;

import com.game.actors.IntListener;

public final class ActionBinding implements IntListener {

	private Ball ball;

	public ActionBinding(Ball line) {

		this.ball = line;
	}

	@Override
	public void onEvent(int index) {
		if(ball != null && ball.getOwner() != null){
			ball.getOwner().popBall(ball);
		}
	}
}
