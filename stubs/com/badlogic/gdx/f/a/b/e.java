// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d Image (sized by its drawable or region).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.graphics.g2d.C;

public class e extends b_2 {
	private i drawable;

	public e() {
	}

	public e(i drawable) {
		this.drawable = drawable;
		c(drawable.getMinWidth(), drawable.getMinHeight());
	}

	public e(C region) {
		this(sized(region));
	}

	private static i sized(C region) {
		com.badlogic.gdx.f.a.c.d drawable = new com.badlogic.gdx.f.a.c.d();
		drawable.e(region.o());
		drawable.f(region.p());
		return drawable;
	}

	// setDrawable: the size stays until a table lays the image out
	public void a(i drawable) {
		this.drawable = drawable;
		invalidateHierarchy();
	}

	@Override
	public float getPrefWidth() {
		return drawable == null ? 0 : drawable.getMinWidth();
	}

	@Override
	public float getPrefHeight() {
		return drawable == null ? 0 : drawable.getMinHeight();
	}
}
