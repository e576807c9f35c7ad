/*
 * Runnable whose run does nothing; it only carries one Object that callers set and read back.
 */
package com.game.actors;

/**
 * Runnable that carries a value.
 */
public class ValueHolder implements Runnable {
	private Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}


	@Override
	public void run() {
		
	}
}
