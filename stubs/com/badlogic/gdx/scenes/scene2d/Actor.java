// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d Actor under its real name, holding the obfuscated members (f.a.b_2 extends it).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.d;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.f.a.l;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.u;
import java.util.ArrayList;

public class Actor {
	public e parent;
	public float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
	public boolean visible = true;
	public l touchable = l.enabled;
	public final ArrayList<d> listeners = new ArrayList<d>();
	public final ArrayList<Action> actions = new ArrayList<Action>();
	private final b color = new b(1, 1, 1, 1);

	// draw: a no-op, there is no renderer
	public void a(u batch, float parentAlpha) {
	}

	public void act(float delta) {
		for (Action action : actions.toArray(new Action[0])) {
			if (actions.contains(action) && action.act(delta)) actions.remove(action);
		}
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setPosition(float x, float y) {
		a(x, y);
	}

	public void a(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		c(width, height);
	}

	public void c(float width, float height) {
		if (width == this.width && height == this.height) return;
		this.width = width;
		this.height = height;
		sizeChanged();
	}

	public void b(float x) {
		this.x = x;
	}

	public void c(float width) {
		c(width, height);
	}

	public void d(float height) {
		c(width, height);
	}

	public void d(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void e(float scale) {
		scaleX = scaleY = scale;
	}

	public void f(float degrees) {
		rotation = degrees;
	}

	public float h() {
		return x;
	}

	public float i() {
		return y;
	}

	public float j() {
		return width;
	}

	public float k() {
		return height;
	}

	public boolean g() {
		return visible;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	// z-index: position among the parent's children (higher = drawn and hit later/first)
	public void a(int index) {
		if (parent == null) return;
		parent.children.remove(this);
		parent.children.add(Math.min(index, parent.children.size()), this);
	}

	public void a(l touchable) {
		this.touchable = touchable;
	}

	public boolean a(d listener) {
		return listeners.add(listener);
	}

	public void a(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void b() {
		actions.clear();
	}

	public b r() {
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
		return touchable == l.enabled && x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}
}
