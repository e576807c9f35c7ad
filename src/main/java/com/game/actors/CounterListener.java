/*
 * Marker interface with no methods, held by AnimatedCounter as its listener.
 */
package com.game.actors;

public interface CounterListener {
}
