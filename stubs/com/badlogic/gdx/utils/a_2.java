// Stand-in for the obfuscated libGDX build (no registry serves it): Array (obfuscated): b = size, a(i) = get.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class a_2 {
	public Object[] items = new Object[16];
	public int b;

	public Object a(int i) {
		return items[i];
	}

	public void add(Object o) {
		if (b == items.length) items = Arrays.copyOf(items, b * 2);
		items[b++] = o;
	}

	public void clear() {
		Arrays.fill(items, 0, b, null);
		b = 0;
	}
}
