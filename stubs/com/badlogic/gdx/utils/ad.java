// Stand-in for the obfuscated libGDX build (no registry serves it): XmlReader.Element (obfuscated): a(name) = getAttribute, a(name, value) = setAttribute.
package com.badlogic.gdx.utils;

import java.util.HashMap;

public class ad {
	private final HashMap<String, String> attributes = new HashMap<String, String>();

	public String a(String name) {
		String value = attributes.get(name);
		if (value == null) throw new l("Element does not have attribute: " + name);
		return value;
	}

	public void a(String name, String value) {
		attributes.put(name, value);
	}
}
