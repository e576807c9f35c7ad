/*
 * Holds an integer and a cached string made of a prefix followed by that integer, rebuilt whenever
 * the value changes. animateTo moves the value up toward a target by an eighth of the gap per
 * call, at least one, and jumps straight down to any lower target.
 */
package com.game.actors;

public final class AnimatedCounter {
	private int value = 0;
	private int step = 1;
	private StringBuffer buffer = new StringBuffer();
	private String display = "";
	private boolean visible = true;
	private boolean padZero = false;
	private CounterListener listener;
	private String prefix;
	
	
	/**
	 * Builds the text at once, so getText returns the prefix and 0 before any value is set.
	 */
	public AnimatedCounter(String labelPrefix) {
		prefix = labelPrefix;
		updateDisplay();
	}

	private void updateDisplay() {
		buffer.delete(0, buffer.length());
		buffer.append(prefix);
		// Values from 0 to 9 get a leading zero when padding is on, so 7 becomes "07".
		if(padZero && value < 10) buffer.append("0");
		buffer.append(value);
		display = buffer.toString();
	}
	
	public final String getText() {
		return display;
	}
	
	public final void setVisible(boolean on) {
		visible = on;
	}
	
	public final void setValue(int value) {
		this.value = value;
		updateDisplay();
	}
	
	public final int getValue() {
		return value;
	}
	
	public final void animateTo(int count) {
		if(value != count) {
			if(value < count) {
				// move an eighth of the remaining distance per step
				step = (count - value)/8;
				// Integer division gives 0 once fewer than 8 remain, and forcing 1 keeps the count
				// moving.
				if(step <= 0) step = 1;
				if(value + step < count) {
					value += step;
					if(listener != null) {
						
					}
				}else {
					value = count;
				}
			}else {
				value = count;
			}
			updateDisplay();
		}
	}
	public final void enablePadZero() {
		padZero = true;
	}
}
