// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Actor.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.ArrayList;

public class Actor {
	public Group parent;
	public float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
	public boolean visible = true;
	public Touchable touchable = Touchable.enabled;
	public final ArrayList<EventListener> listeners = new ArrayList<EventListener>();
	public final ArrayList<Action> actions = new ArrayList<Action>();
	private final Color color = new Color(1, 1, 1, 1);

	// draw: a no-op, there is no renderer
	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	public void act(float delta) {
		for (Action action : actions.toArray(new Action[0])) {
			if (actions.contains(action) && action.act(delta)) actions.remove(action);
		}
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setBounds(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		setSize(width, height);
	}

	public void setSize(float width, float height) {
		if (width == this.width && height == this.height) return;
		this.width = width;
		this.height = height;
		sizeChanged();
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setWidth(float width) {
		setSize(width, height);
	}

	public void setHeight(float height) {
		setSize(width, height);
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	// z-index: position among the parent's children (higher = drawn and hit later/first)
	public void setZIndex(int index) {
		// A negative index throws IndexOutOfBoundsException here, where libGDX throws
		// IllegalArgumentException.
		if (parent == null) return;
		parent.children.remove(this);
		parent.children.add(Math.min(index, parent.children.size()), this);
	}

	public void setTouchable(Touchable touchable) {
		this.touchable = touchable;
	}

	/**
	 * A listener given twice is added twice and true always comes back; libGDX skips one already
	 * present and returns false.
	 */
	public boolean addListener(EventListener listener) {
		return listeners.add(listener);
	}

	public void addAction(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void clearActions() {
		actions.clear();
	}

	public Color getColor() {
		return color;
	}

	protected void sizeChanged() {
	}

	// the preferred size changed: tables up the chain must lay out again
	public void invalidateHierarchy() {
		if (parent != null) parent.invalidateHierarchy();
	}

	public float getPrefWidth() {
		return width;
	}

	public float getPrefHeight() {
		return height;
	}

	// lays out whatever needs it before hit-testing (and where libGDX would before drawing)
	public void validate() {
	}

	// x, y local to this actor; the actor itself if touchable and inside its bounds
	public Actor hit(float x, float y) {
		return touchable == Touchable.enabled && x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}
}
