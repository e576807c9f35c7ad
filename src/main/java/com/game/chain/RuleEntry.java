/*
 * Holds one named rule: an interval and an amount fixed at construction, and a chance set later;
 * it only stores these values.
 */
package com.game.chain;

public final class RuleEntry
{
	private String name;
	private float interval;
	private int amount;
	private float chance;

	/**
	 * Unboxing freq and step means a null argument throws NullPointerException.
	 */
	public RuleEntry(String name, Float freq, Integer step)
	{
		this.name = name;
		this.interval = freq.floatValue();
		this.amount = step.intValue();
	}

	public final void setChance(float chance)
	{
		this.chance = chance;
	}

	public final String getName()
	{
		return name;
	}

	public final float getInterval()
	{
		return interval;
	}

	public final int getAmount()
	{
		return amount;
	}

	public final float getChance()
	{
		return chance;
	}
}
