// Stand-in for the obfuscated libGDX build (no registry serves it): InputMultiplexer, hands each event to its processors in order until one handles it.
package com.badlogic.gdx;

import java.util.ArrayList;

public class r implements s {
	private final ArrayList<InputProcessor> processors = new ArrayList<InputProcessor>();

	public void a(InputProcessor processor) {
		processors.add(processor);
	}

	private InputProcessor[] list() {
		return processors.toArray(new InputProcessor[0]);
	}

	public boolean a(int keycode) {
		for (InputProcessor p : list()) if (p.keyDown(keycode)) return true;
		return false;
	}

	public boolean b(int keycode) {
		for (InputProcessor p : list()) if (p.keyUp(keycode)) return true;
		return false;
	}

	public boolean a(char character) {
		for (InputProcessor p : list()) if (p.keyTyped(character)) return true;
		return false;
	}

	public boolean a(int x, int y, int pointer, int button) {
		for (InputProcessor p : list()) if (p.touchDown(x, y, pointer, button)) return true;
		return false;
	}

	public boolean b(int x, int y, int pointer, int button) {
		for (InputProcessor p : list()) if (p.touchUp(x, y, pointer, button)) return true;
		return false;
	}

	public boolean a(int x, int y, int pointer) {
		for (InputProcessor p : list()) if (p.touchDragged(x, y, pointer)) return true;
		return false;
	}
}
