package com.game.actors;

public interface PageSelectListener {
	public void onPageSelected(ActionSequence action);
}
