// Stand-in for the obfuscated libGDX build (no registry serves it): SpriteBatch (obfuscated); there is no renderer, so it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.Matrix4;

public class u {
	private final Color color = new Color(1, 1, 1, 1);

	public u() {
	}

	public u(int size) {
	}

	public void a(Matrix4 projection) {
	}

	public void b() {
	}

	public void c() {
	}

	public void f() {
	}

	public void g() {
	}

	public b d() {
		return color;
	}

	public void a(C region, float x, float y) {
	}

	public void dispose() {
	}
}
