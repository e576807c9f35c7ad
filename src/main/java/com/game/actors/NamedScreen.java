package com.game.actors;

public abstract class NamedScreen extends com.badlogic.gdx.a.f {

	private String name;
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final String getName() {
		return name;
	}

	public abstract void run();
}
