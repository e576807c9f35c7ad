// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Array.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class Array<T> {
	public Object[] items = new Object[16];
	public int size;

	@SuppressWarnings("unchecked")
	public T get(int i) {
		// No bounds check against size here, unlike libGDX, which throws.
		return (T) items[i];
	}

	public void add(T o) {
		if (size == items.length) items = Arrays.copyOf(items, size * 2);
		items[size++] = o;
	}

	public void clear() {
		Arrays.fill(items, 0, size, null);
		size = 0;
	}
}
