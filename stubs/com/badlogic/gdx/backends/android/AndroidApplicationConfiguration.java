// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: the Android backend's configuration.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useGL20;
}
