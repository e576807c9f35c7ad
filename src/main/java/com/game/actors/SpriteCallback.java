package com.game.actors;

public interface SpriteCallback 
{
	public void call( SpriteNode caller);
}
