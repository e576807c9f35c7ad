// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Gdx, the static access to the running backend (set by AndroidApplication.initialize).
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;

public class Gdx {
	public static AndroidApplication app;
	public static AndroidGraphics graphics;
	public static AndroidAudio audio;
	public static AndroidInput input;
	public static AndroidFiles files;
	public static AndroidGraphics gl;
}
