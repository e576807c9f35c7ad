// Stand-in for the obfuscated libGDX build (no registry serves it): Pool.Poolable (obfuscated): reset, also under its obfuscated name b.
package com.badlogic.gdx.utils;

public interface M {
	void reset();

	default void b() {
		reset();
	}
}
