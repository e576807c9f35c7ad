// Stand-in for the obfuscated libGDX build (no registry serves it): Gdx under its obfuscated name (d=input, e=files; same objects as Gdx's).
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidInput;

public class h {
	public static AndroidInput d;
	public static AndroidFiles e;
}
