// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d Drawable.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.u;

public interface i {
	// draw
	void a(u batch, float x, float y, float width, float height);

	float getMinWidth();

	float getMinHeight();
}
