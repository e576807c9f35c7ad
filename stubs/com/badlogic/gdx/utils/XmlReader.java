// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: XmlReader, of which the code only uses the Element and its attributes.
package com.badlogic.gdx.utils;

import java.util.HashMap;

public class XmlReader {
	public static class Element {
		private final HashMap<String, String> attributes = new HashMap<String, String>();

		public String getAttribute(String name) {
			String value = attributes.get(name);
			if (value == null) throw new GdxRuntimeException("Element does not have attribute: " + name);
			return value;
		}

		public void setAttribute(String name, String value) {
			attributes.put(name, value);
		}
	}
}
