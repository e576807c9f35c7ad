// Stand-in for the obfuscated libGDX build (no registry serves it): InputProcessor under its obfuscated names.
package com.badlogic.gdx;

public interface s extends InputProcessor {
	boolean a(int keycode);
	boolean b(int keycode);
	boolean a(char character);
	boolean a(int x, int y, int pointer, int button);
	boolean b(int x, int y, int pointer, int button);
	boolean a(int x, int y, int pointer);
	default boolean keyDown(int keycode) { return a(keycode); }
	default boolean keyUp(int keycode) { return b(keycode); }
	default boolean keyTyped(char character) { return a(character); }
	default boolean touchDown(int x, int y, int pointer, int button) { return a(x, y, pointer, button); }
	default boolean touchUp(int x, int y, int pointer, int button) { return b(x, y, pointer, button); }
	default boolean touchDragged(int x, int y, int pointer) { return a(x, y, pointer); }
}
