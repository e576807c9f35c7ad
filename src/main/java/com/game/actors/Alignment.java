/*
 * Layout modes that DigitLabel.draw switches on to place the digits and the icon.
 */
package com.game.actors;

public enum Alignment 
{
	LEFT, LEFT_RIGHT, CENTER, CENTER_SCALE, TOP_BOTTOM, V_SHOW, V_SHOW_LEFT, V_SHOW_LEFT_RIGHT, 
	
}
