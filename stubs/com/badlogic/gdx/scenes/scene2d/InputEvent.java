// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d InputEvent.
package com.badlogic.gdx.scenes.scene2d;


public class InputEvent {
	public static final int TOUCH_DOWN = 0, TOUCH_UP = 1;
	public final int type, pointer, button;
	public final float stageX, stageY;
	public final Actor target;
	public Actor listenerActor;
	// a touch focus taken away (a scroll began): the touch up is no click
	public boolean cancelled;

	public InputEvent(int type, float stageX, float stageY, int pointer, int button, Actor target) {
		this.type = type;
		this.stageX = stageX;
		this.stageY = stageY;
		this.pointer = pointer;
		this.button = button;
		this.target = target;
	}

	// target: the actor the touch hit
	public Actor getTarget() {
		return target;
	}
}
