// Stand-in for the obfuscated libGDX build (no registry serves it): Pool (obfuscated): hands out freed objects again, making new ones when none are free.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class L {
	private final ArrayList<Object> free = new ArrayList<Object>();

	protected abstract Object newObject();

	public Object obtain() {
		return free.isEmpty() ? newObject() : free.remove(free.size() - 1);
	}

	public void free(Object o) {
		free.add(o);
		if (o instanceof M) ((M) o).reset();
	}

	public void freeAll(a_2 objects) {
		for (int i = 0; i < objects.b; i++) free(objects.a(i));
	}

	public void clear() {
		free.clear();
	}
}
