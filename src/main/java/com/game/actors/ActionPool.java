package com.game.actors;

import com.game.actors.Actions;

final class ActionPool extends com.badlogic.gdx.utils.L
{

	@Override
	protected final Object newObject() {
		return Actions.a( com.badlogic.gdx.f.a.a.g.class);
	}

}
