// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d Label.LabelStyle (a = font).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class i {
	public BitmapFont a;
}
