// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: tablelayout Cell, one cell of a Table row.
package com.esotericsoftware.tablelayout;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cell {
	public final Actor widget;
	public Float height;
	public int colspan = 1;
	public boolean fill;
	public float padRight, padBottom;

	public Cell(Actor widget) {
		this.widget = widget;
	}

	public Cell height(float height) {
		this.height = height;
		return this;
	}

	public Cell colspan(Integer colspan) {
		this.colspan = colspan;
		return this;
	}

	public Cell fill() {
		fill = true;
		return this;
	}

	// read as bottom and right padding: the shop's close image then lies over ShopScreen's close square
	public Cell padBottom(float padBottom) {
		this.padBottom = padBottom;
		return this;
	}

	public Cell padRight(float padRight) {
		this.padRight = padRight;
		return this;
	}

	public float prefWidth() {
		return widget == null ? 0 : widget.getPrefWidth();
	}

	public float prefHeight() {
		return height != null ? height : widget == null ? 0 : widget.getPrefHeight();
	}
}
