// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d EventListener.
package com.badlogic.gdx.f.a;

public interface d {
	// true if the listener took the event (a touch down taken keeps the listener's touch focus)
	boolean handle(f event);
}
