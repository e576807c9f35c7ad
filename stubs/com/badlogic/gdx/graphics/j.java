// Stand-in for the obfuscated libGDX build (no registry serves it): OrthographicCamera (obfuscated).
package com.badlogic.gdx.graphics;

public class j extends a_2 {
	public j(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
		a();
	}
}
