// Stand-in for the obfuscated libGDX build (no registry serves it): Pool.Poolable (obfuscated): reset.
package com.badlogic.gdx.utils;

public interface M {
	void reset();
}
