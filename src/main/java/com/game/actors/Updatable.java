package com.game.actors;

// all this does is enforce an update method
public interface Updatable {
	/**
	 * Takes no delta, so implementers must track time themselves.
	 */
	public void update();
}
