// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d Action, the one action type (the obfuscated f.a.a cannot exist beside package f.a.a).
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
