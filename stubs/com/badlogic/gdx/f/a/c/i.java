// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d Drawable.
package com.badlogic.gdx.f.a.c;

public interface i {
	float getMinWidth();

	float getMinHeight();
}
