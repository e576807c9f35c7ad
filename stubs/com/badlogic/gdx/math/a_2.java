// Stand-in for the obfuscated libGDX build (no registry serves it): Path (obfuscated): a(out, t) = valueAt.
package com.badlogic.gdx.math;

public interface a_2 {
	K a(K out, float t);
}
