// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d Touchable.
package com.badlogic.gdx.f.a;

public enum l {
	enabled, disabled, childrenOnly
}
