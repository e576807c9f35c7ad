// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d InputEvent.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class f {
	public static final int TOUCH_DOWN = 0, TOUCH_UP = 1;
	public final int type, pointer, button;
	public final float stageX, stageY;
	public final Actor target;
	public Actor listenerActor;
	// a touch focus taken away (a scroll began): the touch up is no click
	public boolean cancelled;

	public f(int type, float stageX, float stageY, int pointer, int button, Actor target) {
		this.type = type;
		this.stageX = stageX;
		this.stageY = stageY;
		this.pointer = pointer;
		this.button = button;
		this.target = target;
	}

	// target: the actor the touch hit
	public Actor d() {
		return target;
	}
}
