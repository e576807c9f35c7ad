// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Preferences, a named key-value store.
package com.badlogic.gdx;

public interface Preferences {
	void putInteger(String key, int value);
	void putBoolean(String key, boolean value);
	void putString(String key, String value);
	boolean getBoolean(String key, boolean defValue);
	int getInteger(String key, int defValue);
	String getString(String key);
	void flush();
}
