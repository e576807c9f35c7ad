package com.game.actors;

/**
 * Selects how NumberLabel places its digits relative to its icon.
 */
public enum Alignment2 {
	//Icon first, digits drawn right after it
	LEFT,							
	//Icon at the left, digits right-aligned to the label width
	LEFT_RIGHT,
	//Digits centered on the x position, icon below them
	TOP_BOTTOM,
	//Digits centered within the label width
	CENTER
}
