package com.game.actors;

import aurelienribon.tweenengine.TweenAccessor;

public class SpriteTweenAccessor implements TweenAccessor
{

	@Override
	public final int getValues(Object target, int tweenType, float[] returnValues) 
	{
		int type = -1;
		SpriteNode node = (SpriteNode) target;
		switch( tweenType)
		{
			case 1:
				returnValues[0] = node.b();
				type = 1;
				break;
			case 2:
				returnValues[0] = node.c();
				type = 1;
				break;
			case 3:
				returnValues[0] = node.b();
				returnValues[1] = node.c();
				type = 2;
				break;
			case 4:
				
				returnValues[0] = node.b();
				returnValues[1] = node.c();
				returnValues[2] = node.h();
				type = 3;
				break;
			default:
				assert false;
		}
		
		return type;
	}

	@Override
	public final void setValues(Object target, int tweenType, float[] newValues) 
	{
		SpriteNode node = (SpriteNode) target;
		switch( tweenType)
		{
			case 1:
				node.a( newValues[0]);
				break;
			case 2:
				node.b( newValues[0]);
				break;
			case 3:
				node.a(newValues[0]);
				node.b(newValues[1]);
				
				break;
			case 4:
				node.a(newValues[0]);
				node.b(newValues[1]);
				node.d( newValues[2]);
				break;				
			default:
				assert false;
		}
	}

}
