package com.game.app.core.ui.screen;

import com.badlogic.gdx.h;
import com.game.app.core.ui.main.MainGame;

final class OverStartListener implements a.a.m
{
	final GameOverScreen owner;
	
	OverStartListener(GameOverScreen owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void a(int type, a.a.a_2 source) 
	{
	owner.overlayReady = true;
    h.d.setInputProcessor(owner.ui);

    if(MainGame.listener != null)
    {
    	MainGame.listener.onOverScreenAnimated();
    	MainGame.listener.onOverScreenReady();
    }
  	    		
	}
}
