/*
 * Completion callback of the game-over entry timeline: marks the overlay ready, gives input to the
 * screen's layout and, when a listener exists, reports animated then ready in that order.
 */
package com.game.app.core.ui.screen;

import com.badlogic.gdx.Gdx;
import com.game.app.core.ui.main.MainGame;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class OverStartListener implements TweenCallback
{
	final GameOverScreen owner;
	
	OverStartListener(GameOverScreen owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onEvent(int type, BaseTween source) 
	{
	owner.overlayReady = true;
    Gdx.input.setInputProcessor(owner.ui);

    if(MainGame.listener != null)
    {
    	MainGame.listener.onOverScreenAnimated();
    	MainGame.listener.onOverScreenReady();
    }
  	    		
	}
}
