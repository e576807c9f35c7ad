/*
 * Callback that takes one int code, e.g. a particle's sort order.
 */
package com.game.actors;

public interface IntListener {
	public void onEvent(int code);
}
