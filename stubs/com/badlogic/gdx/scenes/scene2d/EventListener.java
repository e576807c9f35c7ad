// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d EventListener.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
	// true if the listener took the event (a touch down taken keeps the listener's touch focus)
	boolean handle(InputEvent event);
}
