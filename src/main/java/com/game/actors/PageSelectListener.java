/*
 * Single-method callback that receives an ActionSequence through onLoaded.
 */
package com.game.actors;

public interface PageSelectListener {
	public void onLoaded(ActionSequence action);
}
