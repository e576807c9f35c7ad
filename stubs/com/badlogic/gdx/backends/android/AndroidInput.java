// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: the Android backend's input: the content view's touches and keys go to the input processor.
package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.InputProcessor;

import java.util.HashSet;

public class AndroidInput implements View.OnTouchListener, View.OnKeyListener {
	private InputProcessor processor;
	private final HashSet<Integer> pressed = new HashSet<Integer>();

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public boolean isKeyPressed(int key) {
		return pressed.contains(key);
	}

	/**
	 * Touches reach the processor at once, on the thread that delivers them; libGDX's backend
	 * queues input and hands it to the processor at the start of the next frame.
	 */
	public boolean onTouch(View v, MotionEvent e) {
		InputProcessor p = processor;
		int i = e.getActionIndex();
		if (p == null) return true;
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			p.touchDown((int) e.getX(i), (int) e.getY(i), e.getPointerId(i), 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			p.touchUp((int) e.getX(i), (int) e.getY(i), e.getPointerId(i), 0);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int k = 0; k < e.getPointerCount(); k++) p.touchDragged((int) e.getX(k), (int) e.getY(k), e.getPointerId(k));
			break;
		}
		return true;
	}

	// Android's key codes equal libGDX's except ESCAPE (111 -> 131) and F1 (131 -> 244)
	public boolean onKey(View v, int code, KeyEvent e) {
		int key = code == KeyEvent.KEYCODE_ESCAPE ? 131 : code == KeyEvent.KEYCODE_F1 ? 244 : code;
		InputProcessor p = processor;
		if (e.getAction() == KeyEvent.ACTION_DOWN) {
			pressed.add(key);
			if (p != null) p.keyDown(key);
			if (p != null && e.getUnicodeChar() != 0) p.keyTyped((char) e.getUnicodeChar());
		} else if (e.getAction() == KeyEvent.ACTION_UP) {
			pressed.remove(key);
			if (p != null) p.keyUp(key);
		}
		return false;
	}
}
