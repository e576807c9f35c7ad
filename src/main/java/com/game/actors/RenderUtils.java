package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public final class RenderUtils 
{
    /**
     * Only positions the sprite, so the caller still has to draw it.
     */
    public static void drawCenteredAt(Sprite sprite, float x, float y)
    {
        sprite.setPosition(x - sprite.getWidth()/2, y - sprite.getHeight()/2);
    }
    
	/**
	 * All four edges count as inside.
	 */
	public static boolean isInside( Vector3 v,  Rectangle rect)
	{
		return (( v.x >= rect.x) && (v.x <= rect.x + rect.width) && ( v.y >= rect.y) && ( v.y <= rect.y + rect.height));
	}
}
