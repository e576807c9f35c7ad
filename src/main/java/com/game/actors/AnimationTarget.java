/*
 * Empty marker type; ScoreCounter only checks whether its target reference is null.
 */
package com.game.actors;

public interface AnimationTarget {
}
