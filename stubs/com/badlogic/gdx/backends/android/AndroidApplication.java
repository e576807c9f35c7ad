// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: the Android backend, an Activity that runs the game loop on the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class AndroidApplication extends Activity {
	private final Handler loop = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private boolean paused;
	private final Runnable frame = new Runnable() {
		public void run() {
			Gdx.graphics.frame();
			listener.render();
			loop.postDelayed(this, 16);
		}
	};

	/**
	 * The config argument is ignored in this stub; libGDX's backend reads it to set up its drawing
	 * surface.
	 */
	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		View view = new View(this);
		AndroidInput input = new AndroidInput();
		view.setOnTouchListener(input);
		view.setOnKeyListener(input);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		setContentView(view);
		view.requestFocus();
		Gdx.app = this;
		Gdx.graphics = Gdx.gl = new AndroidGraphics(view);
		Gdx.audio = new AndroidAudio();
		Gdx.input = input;
		Gdx.files = new AndroidFiles(getAssets());
		this.listener = listener;
		listener.create();
		listener.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		loop.postDelayed(frame, 16);
	}

	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	public void log(String tag, String message) {
		Log.i(tag, message);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (listener != null && !paused) {
			paused = true;
			loop.removeCallbacks(frame);
			listener.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener != null && paused) {
			paused = false;
			listener.resume();
			loop.postDelayed(frame, 16);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (listener != null) {
			loop.removeCallbacks(frame);
			listener.dispose();
			listener = null;
		}
	}
}
