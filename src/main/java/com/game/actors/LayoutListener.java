/*
 * Declares an empty interface; LayoutManager uses it only as the type of a field.
 */
package com.game.actors;

public interface LayoutListener {
}
