// Stand-in for the obfuscated libGDX build (no registry serves it): BitmapFont (obfuscated); text drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

public class b {
	public void a(u batch, CharSequence text, float x, float y, float wrapWidth) {
	}
}
