// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: ObjectMap.
package com.badlogic.gdx.utils;

import java.util.HashMap;

public class ObjectMap {
	private final HashMap<Object, Object> map = new HashMap<Object, Object>();

	public Object get(Object key) {
		return map.get(key);
	}

	/**
	 * A null key is stored in this stub; libGDX throws.
	 */
	public void put(Object key, Object value) {
		map.put(key, value);
	}
}
