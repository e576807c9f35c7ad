// Stand-in for the obfuscated libGDX build (no registry serves it): the Android backend's configuration.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useGL20;
}
