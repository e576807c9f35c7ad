// Stand-in for the obfuscated libGDX build (no registry serves it): InputAdapter, an input processor that handles nothing.
package com.badlogic.gdx;

public class q implements s {
	public boolean a(int keycode) { return false; }
	public boolean b(int keycode) { return false; }
	public boolean a(char character) { return false; }
	public boolean a(int x, int y, int pointer, int button) { return false; }
	public boolean b(int x, int y, int pointer, int button) { return false; }
	public boolean a(int x, int y, int pointer) { return false; }
}
