package com.game.actors;

public class ListenerHandle implements IntListener {
	private IntListener listener;
	private Object target;
	private float from;
	private float to;
	
	public ListenerHandle(Object target){
		this.target = target;
	}
	
	public final IntListener getListener() {
		return listener;
	}

	public final ListenerHandle setFrom(float from) {
		this.from = from;
		return this;
	}

	public final ListenerHandle setListener(IntListener listener) {
		this.listener = listener;
		return this;
	}

	@Override
	public void onEvent(int code) {
		
	}

	public final ListenerHandle setTo(float to) {
		this.to = to;
		return this;
	}

	public final Object getTarget() {
		return target;
	}

	public final float getFrom() {
		return from;
	}

	public final float getTo() {
		return to;
	}
}
