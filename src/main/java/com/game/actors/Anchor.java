/*
 * Enum with one constant, LEFT; its constructor takes an int and keeps nothing.
 */
package com.game.actors;

public enum Anchor {
	LEFT(0);

	Anchor(int value) {}
}
