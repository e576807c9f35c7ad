// Stand-in for the obfuscated libGDX build (no registry serves it): ObjectMap (obfuscated): a(key) = get.
package com.badlogic.gdx.utils;

import java.util.HashMap;

public class F {
	private final HashMap<Object, Object> map = new HashMap<Object, Object>();

	public Object a(Object key) {
		return map.get(key);
	}

	public void put(Object key, Object value) {
		map.put(key, value);
	}
}
