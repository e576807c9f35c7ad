/*
 * Holds one parsed animation's frames and frame duration; the loader copies these frames before
 * handing them out.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Sprite;

final class FrameData 
{
	Sprite[] frames ;
	float frameDuration ;
	private final AtlasLoader owner ;
	
	/**
	 * Constructor.
	 */
	FrameData(AtlasLoader anOwner)
	{
		owner = anOwner ;
		frameDuration = 0.f ;
	}
}
