/*
 * Fires random in-game effects on a timer. attach stores the HappenTarget and fills a schedule
 * with random rolls from 0 to 999. Each time the timer passes the interval, update takes the next
 * roll and calls the target method of the first event band that contains it. The event table and
 * its weights are static, so setHappenRates affects every scheduler.
 */
package com.game.happen;

import java.util.Random;

public final class HappenScheduler {
	private static float interval = 2.2f;
	private static HappenEvent[] happens = new HappenEvent[]{new HappenEvent(-200, -192, 0, null, 30, 26), new HappenEvent(-100, -92, 0, null, 30, 26), (new HappenEvent(0, 18, 0, "slowHappen", 30, 26)), (new HappenEvent(100, 118, 0, "pauseHappen", 30, 26)), (new HappenEvent(200, 218, 0, "backHappen", 30, 26)), (new HappenEvent(300, 318, 0, "universalHappen", 30, 26)), (new HappenEvent(400, 418, 0, "arrowHappen", 30, 26)), (new HappenEvent(500, 518, 0, "bombHappen", 30, 26)), (new HappenEvent(600, 618, 0, "lightbombHappen", 30, 26)), (new HappenEvent(700, 718, 0, "lightBallHappen", 30, 26)), (new HappenEvent(800, 818, 0, "aimHappen", 30, 26)), (new HappenEvent(900, 918, 0, "coinHappen", 30, 26))};
	private float timer = -2.0f;
	private int[] schedule = new int[200];
	private int cursor = 20;
	private Random random = new Random();
	HappenTarget target;

	public static void clearHappens() {

	}

	/**
	 * An entry of -1 means weight 0. An array shorter than the table is ignored as a whole.
	 */
	public static void setHappenRates(int[] happenProps) {
        if(happenProps.length >= happens.length) {
            for (int i = 0; i < happens.length; ++i) {
                happens[i].weight = happenProps[i] == -1? 0 : happenProps[i];
            }
        }
    }

	public final void update(float dt) {
		if(dt > 0.1f) {
			dt = 0.1f;
		}
		this.timer += dt;
		// The weight of entry 0 shortens the interval: weight 5 fires about every 1.7 seconds
		// instead of 2.2. The timer starts at -2, which delays the first roll.
		if(this.timer > this.interval -  happens[0].weight / 10.0f) {
			this.timer = 0.0f;
			if(this.cursor >= 100) {
				this.cursor = 0;
			}
			int chosen = this.schedule[this.cursor++];
			// Entries 0 and 1 are skipped here. A band covers [start, end + weight), so slowHappen
			// with weight 10 matches rolls 0 to 27. The first matching band wins, and a roll
			// outside every band does nothing.
			for(int i = 2; i < happens.length; ++i) {
				HappenEvent event = happens[i];
				if(chosen >= event.start && chosen < (event.end + event.weight)) {
					String str = happens[i].effect;
					if(str == null) {
						return;
					}
					// These bands, like coinHappen below, match without calling the target.
					if(str.equals("universalHappen") || str.equals("arrowHappen")) {
						return;
					}
					if(str.equals("slowHappen")) {
						this.target.slowDown();
						return;
					}
					if(str.equals("pauseHappen")) {
						this.target.pauseBalls();
						return;
					}
					if(str.equals("backHappen")) {
						this.target.reverse();
						return;
					}
					if(str.equals("bombHappen")) {
						this.target.bomb();
						return;
					}
					if(str.equals("lightbombHappen")) {
						this.target.lightBomb();
						return;
					}
					if(str.equals("lightBallHappen")) {
						this.target.lightBall();
						return;
					}
					if(str.equals("aimHappen")) {
						this.target.aimAssist();
						return;
					}
					return;
				}
			}
		}
	}

	/**
	 * Must run before update, because update calls target methods when a roll matches.
	 */
	public final void attach(HappenTarget i_owner) {
		this.target = i_owner;
		for(int i = 0; i < 200; ++i) {
			this.schedule[i] = this.random.nextInt(1000);
		}
	}
}
