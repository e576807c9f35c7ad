// Stand-in for the obfuscated libGDX build (no registry serves it): a batch-like class the code only creates, aims and disposes; it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class s {
	public void a(Matrix4 projection) {
	}

	public void a() {
	}

	public void b() {
	}
}
