/*
 * Keeps one lazily created, process-wide list of four preset stages and tracks which of them is
 * current. The constructor adds the stages at indices 0 to 3 and selects index 0, so getCurrent is
 * non-null once getInstance has returned. setCurrent and getLevel both index into this same list.
 */
package com.d.frog.level;

import java.util.ArrayList;

public final class LevelManager {
	private static LevelManager instance = null;
	
	/**
	 * A raw list that only ever holds Level objects, which is why each read casts.
	 */
	private ArrayList levels;
	private Level current;
	
	private LevelManager() {
		this.levels = new ArrayList();
		Level level_1 = new Level();
		level_1.setChance(0.15f);
		level_1.setOffset(0);
		level_1.setName("frog");
		level_1.setSecondChance(0.2f, 2);
		level_1.setTime(850);
		level_1.setScore(0);
		this.levels.add(level_1);
		// This works here only because index 0 was just added; calling it before the add would
		// throw IndexOutOfBoundsException.
		this.setCurrent(0);
		
		Level level_2 = new Level();
		level_2.setChance(0.2f);
		level_2.setOffset(-4);
		level_2.setName("afrog");
		level_2.setSecondChance(1.0f/6.0f, 3);
		level_2.setTime(900);
		level_2.setScore(10000);
		this.levels.add(level_2);
		
		Level level_3 = new Level();
		level_3.setChance(0.25f);
		level_3.setOffset(-10);
		level_3.setName("bfrog");
		level_3.setSecondChance(1.0f/6.0f, 3);
		level_3.setTime(1000);
		level_3.setScore(25000);
		this.levels.add(level_3);
		
		Level level_4 = new Level();
		level_4.setChance(0.35f);
		level_4.setOffset(-9);
		level_4.setName("cfrog");
		level_4.setSecondChance(1.0f/8.0f, 3);
		level_4.setTime(1200);
		level_4.setScore(50000);
		this.levels.add(level_4);
	
	}
	
	/**
	 * Synchronized so that concurrent first calls build only one instance; later calls still take
	 * the lock.
	 */
	public static synchronized LevelManager getInstance() {
		if (LevelManager.instance == null) {
			LevelManager.instance = new LevelManager();
		}
		
		return LevelManager.instance;
	}
	
	public final Level getCurrent() {
		return this.current;
	}
	
	public final Level getLevel(int i) {
		return (Level) levels.get(i);
	}
	
	/**
	 * The index must be 0 to 3; any other value throws from ArrayList.get and leaves current
	 * unchanged.
	 */
	public final void setCurrent(int index) {
		this.current = (Level) this.levels.get(index);
	}
}
