// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d BaseDrawable.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.u;

public class d implements i {
	private float minWidth, minHeight;

	// draw: a no-op, there is no renderer
	public void a(u batch, float x, float y, float width, float height) {
	}

	public void e(float minWidth) {
		this.minWidth = minWidth;
	}

	public void f(float minHeight) {
		this.minHeight = minHeight;
	}

	public float getMinWidth() {
		return minWidth;
	}

	public float getMinHeight() {
		return minHeight;
	}
}
