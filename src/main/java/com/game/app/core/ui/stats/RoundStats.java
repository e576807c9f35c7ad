/*
 * Keeps one round's counters as static state shared by every caller. reset starts a new game,
 * resetRound clears only the timer and combo, and the score accumulates through addScore.
 */
package com.game.app.core.ui.stats;

public final class RoundStats
{
    private static int score;
    private static int bonus;
    private static int timer;
    private static int hits;
    private static int moves;
    private static int misses;
    private static int startCount;
    private static int combo;

    public static void reset()
    {
        bonus = timer = score = 0;
        hits = 0;
        moves = 0;
        misses = 0;
        startCount = 10;
        combo = 0;
    }

    public static void addScore(int value)
    {
        // Plain int addition, so a total past Integer.MAX_VALUE wraps around to a negative value.
        score += value;
    }

    public static void resetRound()
    {
        timer = 0;
        combo = 0;
    }

    public static void resetTimer()
    {
        timer = 0;
    }

    public static int getScore()
    {
        return score;
    }
}
