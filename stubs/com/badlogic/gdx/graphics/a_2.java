// Stand-in for the obfuscated libGDX build (no registry serves it): Camera (obfuscated): a = position, f = combined (also named combined), a() = update, a(v) = unproject.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.L;
import com.badlogic.gdx.math.Matrix4;

public abstract class a_2 {
	public final L a = new L();
	public final Matrix4 f = new Matrix4();
	public final Matrix4 combined = f;
	public float viewportWidth, viewportHeight;
	private float x, y;

	// the view follows the position as of the last update
	public void a() {
		x = a.a;
		y = a.b;
	}

	// screen pixels (origin top left) to world units, the viewport stretched over the screen, y up
	public L a(L v) {
		float w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
		return v.a(x - viewportWidth / 2 + v.a * viewportWidth / w, y - viewportHeight / 2 + (h - v.b) * viewportHeight / h, v.c);
	}
}
