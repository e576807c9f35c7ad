/*
 * On tween completion, takes the ball from the tween target and its ChainController from the user
 * data. It clears removing so setPosition works again, then settles the ball, tries to pop a group
 * and reports the shot.
 */
package com.game.app.core.play.ball;

import com.game.chain.ChainController;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.Tween;

public final class BallMessageHandler implements TweenCallback {

	@Override
	public final void onEvent(int type, BaseTween source) {
		if (type == COMPLETE) {
			Ball ball1 = (Ball) ((Tween) source).getTarget();
			ChainController chaincontroller = (ChainController) source.getUserData();
			ball1.stopRemoving();
			chaincontroller.settleBall(ball1);
			chaincontroller.tryPopGroup(ball1, 0, true);
			chaincontroller.onBallFired();
		}
		
	}

}
