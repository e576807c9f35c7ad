/*
 * Callback that receives the SpriteNode that was clicked.
 */
package com.game.actors;

public interface SpriteCallback 
{
	public void onClick( SpriteNode caller);
}
