// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d ImageButton.ImageButtonStyle (a = up, d = checked, f = disabled).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.i;

public class g {
	public i a, d, f;
}
