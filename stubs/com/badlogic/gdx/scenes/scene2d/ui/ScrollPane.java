// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d ScrollPane (clips touches to its area, the widget scrolls with a drag).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ScrollPane extends Group {
	private final Actor widget;
	private boolean disabledX, disabledY;
	// how far the widget is scrolled up from showing its top
	public float amountY;

	public ScrollPane(Actor widget) {
		this.widget = widget;
		addActor(widget);
	}

	// setScrollingDisabled
	public void setScrollingDisabled(boolean x, boolean y) {
		disabledX = x;
		disabledY = y;
	}

	public void scroll(float deltaY) {
		// The pane moves at once, with no fling or overscroll as in libGDX.
		if (!disabledY) amountY += deltaY;
		validate();
	}

	@Override
	public float getPrefWidth() {
		return widget.getPrefWidth();
	}

	@Override
	public float getPrefHeight() {
		return widget.getPrefHeight();
	}

	@Override
	public void validate() {
		float w = disabledX ? width : Math.max(width, widget.getPrefWidth()), h = Math.max(height, widget.getPrefHeight());
		amountY = Math.max(0, Math.min(amountY, h - height));
		widget.x = 0;
		widget.y = height - h + amountY;
		widget.setSize(w, h);
		super.validate();
	}

	@Override
	public Actor hit(float x, float y) {
		return x >= 0 && x < width && y >= 0 && y < height ? super.hit(x, y) : null;
	}
}
