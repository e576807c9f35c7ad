/*
 * Holds the tuning values for one stage in plain mutable fields that are written through setters
 * and read back through getters, with no checks on any value.
 */
package com.d.frog.level;

public final class Level {
	private String name;
	private float chance;
	private float secondChance;
	private int offset;
	private int time;
	private int score;
	private int count;
	
	public final String getName() {
		return this.name;
	}
	
	public final float getSecondChance() {
		return this.secondChance;
	}
	
	public final int getOffset() {
		return this.offset;
	}
	
	/**
	 * Returns the value stored by setChance; no field or setter uses the gold name.
	 */
	public final float getGoldRate() {
		return this.chance;
	}
	
	public final int getTime() {
		return this.time;
	}
	
	/**
	 * Returns the value stored by setScore.
	 */
	public final int getPrice() {
		return this.score;
	}
	
	public final int getCount() {
		return this.count;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setChance(float chance) {
		this.chance = chance;
	}
	
	public final void setOffset(int offset) {
		this.offset = offset;
	}
	
	/**
	 * Stores secondChance and count together, so the two values can only change as a pair.
	 */
	public final void setSecondChance(float chance, int count) {
		this.secondChance = chance;
		this.count = count;
	}
	
	public final void setTime(int time) {
		this.time = time;
	}
	
	public final void setScore(int score) {
		this.score = score;
	}
}
