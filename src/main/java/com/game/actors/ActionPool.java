/*
 * Pool whose newly created objects are DelayAction instances obtained from Actions.action.
 */
package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.utils.Pool;

final class ActionPool extends Pool
{

	@Override
	protected final Object newObject() {
		return Actions.action( DelayAction.class);
	}

}
