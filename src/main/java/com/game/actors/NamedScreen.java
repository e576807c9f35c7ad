/*
 * AssetManager subclass that carries a name and leaves a run step to subclasses.
 */
package com.game.actors;

import com.badlogic.gdx.assets.AssetManager;

public abstract class NamedScreen extends AssetManager {

	private String name;
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final String getName() {
		return name;
	}

	public abstract void run();
}
