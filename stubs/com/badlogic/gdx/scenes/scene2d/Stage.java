// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Stage, an InputAdapter (touches in screen pixels, origin top left).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.InputAdapter;
import java.util.ArrayList;

public class Stage extends InputAdapter {
	private final float width, height;
	public final Group root = new Group();
	private final ArrayList<Focus> focus = new ArrayList<Focus>();
	private ScrollPane pane;
	private float downY, lastY;
	private boolean scrolling;

	// the screen is stretched over width x height (keepAspectRatio is never true here)
	public Stage(float width, float height, boolean keepAspectRatio) {
		this.width = width;
		this.height = height;
		root.setSize(width, height);
		root.setTouchable(Touchable.childrenOnly);
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public boolean addListener(EventListener listener) {
		return root.addListener(listener);
	}

	// act: runs every actor's actions
	public void act(float delta) {
		root.act(delta);
	}

	// draw: nothing is rendered, but tables lay out as they would when drawn
	public void draw() {
		root.validate();
	}

	// nothing to free: the stand-in holds no batch
	public void dispose() {
	}

	private float stageX(int screenX) {
		return screenX * width / Gdx.graphics.getWidth();
	}

	private float stageY(int screenY) {
		return height - screenY * height / Gdx.graphics.getHeight();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		float x = stageX(screenX), y = stageY(screenY);
		root.validate();
		Actor target = root.hit(x, y);
		if (target == null) target = root;
		pane = null;
		for (Actor p = target; p != null && pane == null; p = p.parent) {
			if (p instanceof ScrollPane) pane = (ScrollPane) p;
		}
		downY = lastY = y;
		scrolling = false;
		InputEvent event = new InputEvent(InputEvent.TOUCH_DOWN, x, y, pointer, button, target);
		boolean handled = false;
		// bubbles from the hit actor up to the root
		for (Actor p = target; p != null; p = p.parent) {
			for (EventListener listener : p.listeners.toArray(new EventListener[0])) {
				event.listenerActor = p;
				if (listener.handle(event)) {
					handled = true;
					focus.add(new Focus(listener, p, target, pointer, button));
				}
			}
		}
		return handled;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		pane = null;
		return release(pointer, stageX(screenX), stageY(screenY), false);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		float y = stageY(screenY);
		if (pane == null) return false;
		// a drag over a scroll pane scrolls it and takes the touch from the listeners: no click
		if (!scrolling && Math.abs(y - downY) > 10) {
			scrolling = true;
			release(pointer, stageX(screenX), y, true);
		}
		if (scrolling) pane.scroll(y - lastY);
		lastY = y;
		return true;
	}

	private boolean release(int pointer, float x, float y, boolean cancelled) {
		boolean any = false;
		for (Focus held : focus.toArray(new Focus[0])) {
			if (held.pointer != pointer) continue;
			focus.remove(held);
			any = true;
			InputEvent event = new InputEvent(InputEvent.TOUCH_UP, x, y, pointer, held.button, held.target);
			event.listenerActor = held.actor;
			event.cancelled = cancelled;
			held.listener.handle(event);
		}
		return any;
	}

	private static final class Focus {
		final EventListener listener;
		final Actor actor, target;
		final int pointer, button;

		Focus(EventListener listener, Actor actor, Actor target, int pointer, int button) {
			this.listener = listener;
			this.actor = actor;
			this.target = target;
			this.pointer = pointer;
			this.button = button;
		}
	}
}
