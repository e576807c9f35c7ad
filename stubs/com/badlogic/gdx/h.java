// Stand-in for the obfuscated libGDX build (no registry serves it): Gdx under its obfuscated name (a=app, b=graphics, c=audio, d=input, e=files; same objects as Gdx's).
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;

public class h {
	public static AndroidApplication a;
	public static AndroidGraphics b;
	public static AndroidAudio c;
	public static AndroidInput d;
	public static AndroidFiles e;
}
