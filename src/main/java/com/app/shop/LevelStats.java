/*
 * Turns one level's parsed XML header and rule elements into game parameters. load must run first:
 * it derives the move count, the perfect score and the three star thresholds from the header and
 * rebuilds the rule list. The getters, starFor and buildSetup then read those fields. buildSetup
 * passes only the moves and the perfect score to a new LevelSetup.
 */
package com.app.shop;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.game.chain.LevelSetup;
import com.game.chain.RuleEntry;

import java.util.ArrayList;

public final class LevelStats {
    private int moves;
    private int perfectScore;
    private int bonusCount;
    private ArrayList rules = new ArrayList();
    private int star1Score;
    private int star2Score;
    private int score;
    private int star3Score;

    public final int getStar1Score() {
        return this.star1Score;
    }

    public final void setScore(int s) {
        this.score = s;
    }

    /**
     * Header values are strings, and a missing or non-numeric key throws NumberFormatException.
     * With ps = 90 the perfect score is 100, so the thresholds become 4000, 5000 and 5500. The
     * rule list is cleared first, so calling load again replaces the rules.
     */
    public final void load(ObjectMap headerValues, Array entryList) {
        RuleEntry entry;
        this.rules.clear();
        this.moves = Integer.parseInt((String) headerValues.get("in")) + 3;
        this.perfectScore = Integer.parseInt((String) headerValues.get("ps")) + 10;
        this.bonusCount = Integer.parseInt((String) headerValues.get("nu"));
        this.star1Score = this.perfectScore * 40;
        this.star2Score = this.perfectScore * 50;
        this.star3Score = this.perfectScore * 55;
        for (int i = 0; i < entryList.size; ++i) {
            Element attrs = (Element) entryList.get(i);
            entry = new RuleEntry(attrs.getAttribute("name"), Float.valueOf(attrs.getAttribute("freq")), Integer.valueOf(attrs.getAttribute("step")));
            // bf is a divisor: bf = 4 gives a chance of 0.25.
            entry.setChance(1.0f / Float.valueOf(attrs.getAttribute("bf")).floatValue());
            this.rules.add(entry);
        }
    }

    public final int getStar2Score() {
        return this.star2Score;
    }

    /**
     * Checks the highest threshold first. With thresholds 4000, 5000 and 5500, a score of 5200
     * returns 2 and 3999 returns 0.
     */
    public final int starFor(int score) {
        int star;
        decided:
        {
            checked:
            {
                if (score >= this.star3Score) {
                    star = 3;
                    break decided;
                }
                if (score >= this.star2Score) {
                    star = 2;
                    break decided;
                }
                if (score >= this.star1Score) {
                    star = 1;
                    break checked;
                }
                star = 0;
            }
        }
        return star;
    }

    public final int getStar3Score() {
        return this.star3Score;
    }

    public final int getBonusCount() {
        return this.bonusCount;
    }

    public final LevelSetup buildSetup() {
        LevelSetup setup = new LevelSetup();
        setup.setMoves(this.moves);
        setup.setPerfectScore(this.perfectScore);
        return setup;
    }

    public final ArrayList getRules() {
        return this.rules;
    }
}
