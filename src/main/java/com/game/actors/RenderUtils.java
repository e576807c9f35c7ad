package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class RenderUtils 
{
    public static void drawCenteredAt(com.badlogic.gdx.graphics.g2d.t sprite, float x, float y)
    {
        sprite.b(x - sprite.d()/2, y - sprite.e()/2);
    }
    
	public static boolean isInside( com.badlogic.gdx.math.L v,  com.badlogic.gdx.math.I rect)
	{
		return (( v.a >= rect.c) && (v.a <= rect.c + rect.e) && ( v.b >= rect.d) && ( v.b <= rect.d + rect.f));
	}
}
