// Stand-in for the obfuscated libGDX build (no registry serves it): Pool, the real name of utils.L.
package com.badlogic.gdx.utils;

public abstract class Pool extends L {
	public interface Poolable extends M {
	}
}
