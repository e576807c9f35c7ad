/*
 * Base for items laid out on PagedScroller pages. It holds position, size, label, enabled flag and
 * page number, and subclasses supply the hit bounds.
 */
package com.game.actors;

import com.badlogic.gdx.math.Rectangle;

/**
 * stores basic info for any page item
 */
public abstract class PageItem {
	private int page = 1; //default to page 1;
	public String label;
	protected int index = 0;
	protected float x = 0;
	protected float y = 0;
	protected float width = 0;
	protected float height = 0;
	public boolean enabled = false;
	
	public int getPage() {
		return page;
	}
	
	/**
	 * True when the span x to x+width meets the window center±range/2. For example, center 400 and
	 * range 800 cover 0 to 800. An item at x -50 with width 60 fails the first test but passes the
	 * second, since its right edge 10 is at least 0.
	 */
	public boolean overlapsRange(float center, float range) {
		if ((x >= center-range/2) && (x <= center+range/2)) {
			return true;
		}
		if ((x+width >= center-range/2) && (x <= center+range/2)) {
			return true;
		}
		return false;
	}
	
	public abstract Rectangle getBounds();

}
