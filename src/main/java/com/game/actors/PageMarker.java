/*
 * Empty marker type; PagedScroller keeps one in pressedTarget.
 */
package com.game.actors;

public interface PageMarker {

}
