/*
 * Declares one callback per sound cue plus a level-start hook; each implementer decides what
 * plays, and the interface imposes no call order.
 */
package com.game.app.core.logic.sound;

public interface SoundEventListener
{
	void onLevelStart();

	void playInsert();

	void playPop();

	void playExplosion();

	void playCombo();

	void playSinglePop();

	void playColorClear();

	void playBack();

	void playPause();

	void playSlow();

	void playSparkle();

	void playFireCast();

	void playBackCast();

	void playStopCast();

	void playSlowCast();

	void playFire();

	void playBomb();

	void playShoot();

	void playSwap();
}
