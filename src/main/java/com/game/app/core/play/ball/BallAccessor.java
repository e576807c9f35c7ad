/*
 * Lets the tween engine read and write a ball's position and angle under numeric tween types.
 * getValues fills the array and returns how many values the tween uses, and setValues applies
 * them. Types 4 and 44 also call the owner's pushAhead after an update.
 */
package com.game.app.core.play.ball;

import com.game.chain.ChainController;
import aurelienribon.tweenengine.TweenAccessor;

public class BallAccessor implements TweenAccessor {

	@Override
	public final int getValues(Object object, int tweenType, float[] returnValues) {
		int val = 1;
		Ball ball1 = (Ball) object;
		switch (tweenType) {
		case 1:
			returnValues[0] = ball1.getPosX();
			break;

		case 2:
			returnValues[0] = ball1.getPosY();
			break;

		// Type 33 reports a fixed angle of 90 rather than the ball's own.
		case 3:
		case 33:
			returnValues[0] = ball1.getPosX();
			returnValues[1] = ball1.getPosY();
			returnValues[2] = 90F;
			val = 3;
			break;

		case 4:
			returnValues[0] = ball1.getPosX();
			returnValues[1] = ball1.getPosY();
			returnValues[2] = ball1.getAngle();
			val = 3;
			break;
		case 34:
			returnValues[0] = ball1.getPosX();
			returnValues[1] = ball1.getPosY();
			// Writes three values but reports 2, so only x and y are interpolated.
			returnValues[2] = ball1.getAngle(); val = 2;
			break;
		case 44:
			// The angle goes in slot 1, and slot 0 is left as it is.
			returnValues[1] = ball1.getAngle();
			val = 2;
			break;
			
		default:
			// The assertion fires only when assertions are enabled; otherwise -1 is returned.
			assert false;
			val = -1;
			break;
		}
		return val;
	}

	@Override
	public final void setValues(Object object, int tweenType, float[] newValues) {
		Ball ball1 = (Ball) object;
		switch (tweenType) {
		case 1:
			ball1.setPosX(newValues[0]);
			break;
		case 2:
			ball1.setPosY(newValues[0]);
			break;
		case 3:
			ball1.placeSpritesScaled(newValues);
			break;
		case 4:
			ball1.placeSpritesScaled(newValues);
			ChainController chaincontroller = ball1.getOwner();
			// Balls without an owner are only placed.
			if (chaincontroller != null) {
				chaincontroller.pushAhead(ball1, false);
				return;
			}
			break;
		case 33:
		case 34:
			ball1.placeSprites(newValues);
			break;
		case  44: 
			// Needs an owner; this type places nothing.
			ball1.getOwner().pushAhead(ball1, false);
			break;
			
		default:
			assert false;
			break;
		}
		
	}

}
