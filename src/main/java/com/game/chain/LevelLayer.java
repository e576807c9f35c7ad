/*
 * Level states; BallManager returns Slow, Back and Pause to Normal after 3.5 s.
 */
package com.game.chain;

public enum LevelLayer
{
	PauseState, TimeUpState, BackState, OverState, TitleState, InitState, NormalState, SlowState, SuccessState, GameOverState, GamePassState
}
