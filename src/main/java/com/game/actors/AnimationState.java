/*
 * ScoreCounter's phases: counting in ANIMATION, stepping in BEGIN, finished at END.
 */
package com.game.actors;

public enum AnimationState {
	INIT,
	ANIMATION,
	BEGIN,
	END,
}
