/*
 * Lets the tween engine read and write a SpriteNode's values by tween type: 1 is x, 2 is y, 3 is x
 * and y, and 4 is x, y and scale. getValues returns how many slots it filled, and setValues writes
 * the slots back in the same order. The target must be a SpriteNode, or the cast throws.
 */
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
				returnValues[0] = node.getX();
				type = 1;
				break;
			case 2:
				returnValues[0] = node.getY();
				type = 1;
				break;
			case 3:
				returnValues[0] = node.getX();
				returnValues[1] = node.getY();
				type = 2;
				break;
			case 4:
				
				returnValues[0] = node.getX();
				returnValues[1] = node.getY();
				// Only scaleX is read, and setValues applies it to both axes through setScale.
				returnValues[2] = node.getScaleX();
				type = 3;
				break;
			default:
				// With assertions disabled, an unknown type fills nothing and returns -1.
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
				node.setX( newValues[0]);
				break;
			case 2:
				node.setY( newValues[0]);
				break;
			case 3:
				node.setX(newValues[0]);
				node.setY(newValues[1]);
				
				break;
			case 4:
				node.setX(newValues[0]);
				node.setY(newValues[1]);
				node.setScale( newValues[2]);
				break;				
			default:
				assert false;
		}
	}

}
