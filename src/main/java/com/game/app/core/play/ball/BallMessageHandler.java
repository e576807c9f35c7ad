package com.game.app.core.play.ball;

import com.game.chain.ChainController;
import tween.base.TweenBase;
import tween.base.TweenListener;
import tween.base.TypeRegistry;

public final class BallMessageHandler implements TweenListener {

	@Override
	public final void onEvent(int msgType, TweenBase info) {
		if (msgType == 8) {
			Ball ball1 = (Ball) ((TypeRegistry) info).getTarget();
			ChainController chaincontroller = (ChainController) info.getUserData();
			ball1.stopRemoving();
			chaincontroller.settleBall(ball1);
			chaincontroller.tryPopGroup(ball1, 0, true);
			chaincontroller.onBallFired();
		}
		
	}

}
