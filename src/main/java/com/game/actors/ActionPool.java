package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

final class ActionPool extends com.badlogic.gdx.utils.L
{

	@Override
	protected final Object newObject() {
		return Actions.action( DelayAction.class);
	}

}
