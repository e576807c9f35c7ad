/*
 * Steps a value toward a target at most once every 1/30 s, by 4 per tick, and jumps to the target
 * on the last step or when the target is lower.
 */
package com.game.actors;

public final class CounterStepper {
	private int value = 0;
	private int step = 1;
	private float timer = 0;
	
	public CounterStepper(int countTo) {
		step = 4;
	}
	
	public final int advance(float dt, int countTo) {
		timer += dt;
		// 0.033333335 is 1/30 s; calls inside that window return the value unchanged, e.g. at 60
		// fps every second call steps.
		if(timer<0.033333335F) {
			return value;
		}
		timer = 0;
		if(value != countTo) {
			if(value < countTo) {
				if(step <= 0) step = 1;
				if(value + step < countTo) {
					value += step;
				}else {
					value = countTo;
				}
				return value;
			}else {
				value = countTo;
			}
		}
		return countTo;
	}
	
	public final void reset() {
		value = 0;
	}
}
