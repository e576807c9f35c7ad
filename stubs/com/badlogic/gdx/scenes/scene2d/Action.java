// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Action.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	protected Actor actor;

	// advances by delta seconds; true once finished
	public abstract boolean act(float delta);

	public abstract void restart();

	public void setActor(Actor actor) {
		this.actor = actor;
	}
}
