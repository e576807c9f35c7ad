/*
 * Mutable holder of a stage name and integer x, y, width and height, with plain getters and
 * setters. The empty constructor leaves the name null and the numbers 0.
 */
package com.game.actors;

/**
 * Name and bounds of a stage.
 */
public final class StageInfo {
	private String name;
	private int x, y, width, height;
	
	public StageInfo()
	{
		
	}

	public String getName() {
		return name;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setName(String name) {
		this.name = name;
	}


	public int getX() {
		return x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getY() {
		return y;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getWidth() {
		return width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}
	

}
