// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d InputListener.
package com.badlogic.gdx.scenes.scene2d;


public class InputListener implements EventListener {
	public boolean handle(InputEvent event) {
		float x = event.stageX, y = event.stageY;
		// Only positions are undone here; libGDX also undoes scale and rotation.
		for (Actor p = event.listenerActor; p != null; p = p.parent) {
			x -= p.x;
			y -= p.y;
		}
		if (event.type == InputEvent.TOUCH_DOWN) return touchDown(event, x, y, event.pointer, event.button);
		touchUp(event, x, y, event.pointer, event.button);
		return true;
	}

	// touchDown, x y local to the listener's actor; true keeps the touch focus for the touch up
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	// touchUp
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}
}
