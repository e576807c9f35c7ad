/*
 * Handler bound to a target object that records the last code, runs the subclass's act and
 * forwards the code to an attached listener, so handlers can be chained. The setters return this;
 * setX and setY store the values read back by getX and getY.
 */
package com.game.actors;

public abstract class ListenerHandle implements IntListener {
	private IntListener listener;
	private Object target;
	private float from;
	private float to;
	private int value;
	
	public ListenerHandle(Object target){
		this.target = target;
	}
	
	public final IntListener getListener() {
		return listener;
	}

	public final ListenerHandle setX(float from) {
		this.from = from;
		return this;
	}

	public final ListenerHandle attach(IntListener listener) {
		this.listener = listener;
		return this;
	}

	// the handle does its own act, then hands the event on to the listener attached to it
	@Override
	public void onEvent(int code) {
		value = code;
		// act runs before the code is forwarded, so the subclass handles the event first.
		act(code);
		if(listener != null) {
			listener.onEvent(code);
		}
	}

	public abstract void act(int code);

	public final ListenerHandle setY(float to) {
		this.to = to;
		return this;
	}

	public final Object getObject() {
		return target;
	}

	public final float getX() {
		return from;
	}

	public final float getY() {
		return to;
	}

	public final int getValue() {
		return value;
	}
}
