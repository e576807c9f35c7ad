// Stand-in for the obfuscated libGDX build (no registry serves it): ShapeRenderer (obfuscated), only created and disposed; it draws nothing and holds nothing.
package com.badlogic.gdx.graphics.glutils;

public class o {
	public void dispose() {
	}
}
