// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: the Android backend's graphics (view size, frame time); also serves as Gdx.gl, whose calls draw nothing.
package com.badlogic.gdx.backends.android;

import android.os.SystemClock;
import android.view.View;

public class AndroidGraphics {
	private final View view;
	private long last = SystemClock.uptimeMillis();
	private float delta;

	AndroidGraphics(View view) {
		this.view = view;
	}

	void frame() {
		long now = SystemClock.uptimeMillis();
		delta = (now - last) / 1000f;
		last = now;
	}

	public int getWidth() {
		return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
	}

	public int getHeight() {
		return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
	}

	public float getDeltaTime() {
		return delta;
	}

	public void setVSync(boolean vsync) {
	}

	public void glClearColor(float r, float g, float b, float a) {
	}

	public void glClear(int mask) {
	}
}
