/*
 * Draws one level tile in the level-select list: a background that swaps between an open and a
 * locked Drawable, three non-touchable star buttons, a level-number label and a score label. The
 * owner must supply the labels and both backgrounds through the setters, then call layout, which
 * adds the labels and stars as children at fixed local positions. Only after that does setSelected
 * show or hide them. setScore stores a number that getStars later returns, and LevelSelectScreen
 * passes the 1-based level index there.
 */
package com.app.shop;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.SnapshotArray;
import com.game.actors.NumberLabel;

public final class LevelHud
        extends Table {
    private NumberLabel progressLabel;
    private NumberLabel levelLabel;
    private Drawable selectedBackground;
    private ImageButton starOne;
    private ImageButton starTwo;
    private ImageButton starThree;
    private int stars;
    private Drawable unselectedBackground;
    /**
     * False until setSelected(true) is called; LevelTapListener only reacts to tiles where this is
     * true.
     */
    private boolean selected = false;
    private NumberLabel scoreLabel;
    private int starCount = 3;

    /**
     * All three stars share one style, so its up and checked drawables decide how empty and earned
     * stars look. Touch is disabled on them so hits land on the tile itself.
     */
    public LevelHud(ImageButtonStyle style) {
        this.starOne = new ImageButton(style);
        this.starTwo = new ImageButton(style);
        this.starThree = new ImageButton(style);
        this.starOne.setTouchable(Touchable.disabled);
        this.starTwo.setTouchable(Touchable.disabled);
        this.starThree.setTouchable(Touchable.disabled);
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final void setPosition(float x, float y) {
        super.setPosition(x, y);
    }

    @Override
    public final void draw(SpriteBatch batch, float alpha) {
        super.draw(batch, alpha);
    }

    public final void setScoreLabel(NumberLabel scoreLabel) {
        this.scoreLabel = scoreLabel;
    }

    @Override
    public final void setX(float x) {
        super.setX(x);
    }

    /**
     * Checks stars cumulatively by threshold: num 1 checks the first, 2 the first two, 3 or more
     * all three. This method only ever checks stars, so a count of 0 or less changes none of them.
     */
    public final void setStars(int num) {
        this.starCount = num;
        if (num > 0) {
            this.starOne.setChecked(true);
        }
        if (num >= 2) {
            this.starTwo.setChecked(true);
        }
        if (num >= 3) {
            this.starThree.setChecked(true);
        }
    }

    public final void setUnselectedBackground(Drawable background) {
        this.unselectedBackground = background;
    }

    public final void setLevelLabel(NumberLabel label) {
        this.levelLabel = label;
    }

    /**
     * Swaps the background and toggles every child at once. A locked tile hides all children and
     * then calls setTextVisible(true) on the score label, so scoreLabel must be set before
     * setSelected(false) runs.
     */
    public final void setSelected(boolean select) {
        this.selected = select;
        SnapshotArray children = this.getChildren();
        if (this.selected) {
            this.setBackground(this.selectedBackground);
            for (int i = 0; i < children.size; ++i) {
                Actor widget = (Actor) children.get(i);
                widget.setVisible(true);
            }
        } else {
            this.setBackground(this.unselectedBackground);
            for (int i = 0; i < children.size; ++i) {
                Actor widget = (Actor) children.get(i);
                widget.setVisible(false);
            }
            this.scoreLabel.setTextVisible(true);
        }
    }

    public final void setSelectedBackground(Drawable background) {
        this.selectedBackground = background;
    }

    public final void setProgressLabel(NumberLabel label) {
        this.progressLabel = label;
    }

    /**
     * The value is stored for getStars and also shown on the score label after padWithZero.
     * LevelSelectScreen passes i + 1, so the fourth tile shows and returns 4.
     */
    public final void setScore(int stars) {
        this.stars = stars;
        this.scoreLabel.padWithZero();
        this.scoreLabel.setValue(stars, false);
    }

    /**
     * Positions are in the tile's local coordinates. The three 59-wide stars sit 58 apart (x 272,
     * 330, 388), so neighbours overlap by one unit.
     */
    public final void layout() {
        this.scoreLabel.setPosition(55.0f, 46.0f);
        this.addActor(this.scoreLabel);
        this.starOne.setPosition(272.0f, 36.0f);
        this.starOne.setSize(59.0f, 58.0f);
        this.addActor(this.starOne);
        this.starTwo.setPosition(330.0f, 36.0f);
        this.starTwo.setSize(59.0f, 58.0f);
        this.addActor(this.starTwo);
        this.starThree.setPosition(388.0f, 36.0f);
        this.starThree.setSize(59.0f, 58.0f);
        this.addActor(this.starThree);
        this.levelLabel.setPosition(178.0f, 36.0f);
        this.addActor(this.levelLabel);
    }

    /**
     * Returns the value from setScore, not the count given to setStars.
     */
    public final int getStars() {
        return this.stars;
    }

    public final NumberLabel getLevelLabel() {
        return this.levelLabel;
    }
}
