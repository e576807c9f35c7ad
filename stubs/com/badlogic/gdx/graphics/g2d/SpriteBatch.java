// Stand-in for the obfuscated libGDX build (no registry serves it): SpriteBatch, the real name of g2d.u.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch extends u {
	public SpriteBatch(int size) {
		super(size);
	}
}
