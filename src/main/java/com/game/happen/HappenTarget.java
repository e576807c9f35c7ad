/*
 * Receivers for board events: slowing, pausing, reversing, bombs, lights and aim assist.
 */
package com.game.happen;

public interface HappenTarget {
	void slowDown();

	void pauseBalls();

	void reverse();

	void bomb();

	void lightBomb();

	void lightBall();

	void aimAssist();
}
