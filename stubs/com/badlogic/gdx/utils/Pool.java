// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Pool: hands out freed objects again, making new ones when none are free.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class Pool {
	private final ArrayList<Object> free = new ArrayList<Object>();

	protected abstract Object newObject();

	public Object obtain() {
		return free.isEmpty() ? newObject() : free.remove(free.size() - 1);
	}

	/**
	 * A null object is pooled in this stub; libGDX throws.
	 */
	public void free(Object o) {
		free.add(o);
		if (o instanceof Poolable) ((Poolable) o).reset();
	}

	public void freeAll(Array objects) {
		for (int i = 0; i < objects.size; i++) free(objects.get(i));
	}

	public void clear() {
		free.clear();
	}

	public interface Poolable {
		void reset();
	}
}
