// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: InputMultiplexer, hands each event to its processors in order until one handles it.
package com.badlogic.gdx;

import java.util.ArrayList;

public class InputMultiplexer implements InputProcessor {
	private final ArrayList<InputProcessor> processors = new ArrayList<InputProcessor>();

	public void addProcessor(InputProcessor processor) {
		processors.add(processor);
	}

	private InputProcessor[] list() {
		return processors.toArray(new InputProcessor[0]);
	}

	public boolean keyDown(int keycode) {
		for (InputProcessor p : list()) if (p.keyDown(keycode)) return true;
		return false;
	}

	public boolean keyUp(int keycode) {
		for (InputProcessor p : list()) if (p.keyUp(keycode)) return true;
		return false;
	}

	public boolean keyTyped(char character) {
		for (InputProcessor p : list()) if (p.keyTyped(character)) return true;
		return false;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		for (InputProcessor p : list()) if (p.touchDown(x, y, pointer, button)) return true;
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		for (InputProcessor p : list()) if (p.touchUp(x, y, pointer, button)) return true;
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		for (InputProcessor p : list()) if (p.touchDragged(x, y, pointer)) return true;
		return false;
	}
}
