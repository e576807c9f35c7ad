package com.game.chain;

public final class LevelSetup
{
	private int moves;
	private int perfectScore;
	private int spawned;

	public LevelSetup()
	{
	}

	public LevelSetup(LevelSetup setup)
	{
		this.moves = setup.moves;
		this.perfectScore = setup.perfectScore;
	}

	public final void setMoves(int moves)
	{
		this.moves = moves;
	}

	public final void setPerfectScore(int perfectScore)
	{
		this.perfectScore = perfectScore;
	}

	// balls laid on the rail when the chain starts: the level's moves
	public final int getBallTotal()
	{
		return moves;
	}

	// balls the chain sends in all: the level's perfect score ("ps"+10)
	public final int getTotal()
	{
		return perfectScore;
	}

	public final int getProgress()
	{
		return spawned;
	}

	public final void setSpawned(int spawned)
	{
		this.spawned = spawned;
	}

	public final void countSpawn()
	{
		spawned++;
	}

	public final boolean isExhausted()
	{
		return spawned >= perfectScore;
	}
}
