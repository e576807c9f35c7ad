package com.app.shop;

import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.v;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.f.a.l;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.utils.T;
import com.game.actors.NumberLabel;

public final class LevelHud
        extends v {
    private NumberLabel progressLabel;
    private NumberLabel levelLabel;
    private i lockAction;
    private f starOne;
    private f starTwo;
    private f starThree;
    private int stars;
    private i openAction;
    private boolean selected = false;
    private NumberLabel scoreLabel;
    private int starCount = 3;

    public LevelHud(g style) {
        this.starOne = new f(style);
        this.starTwo = new f(style);
        this.starThree = new f(style);
        this.starOne.a(l.disabled);
        this.starTwo.a(l.disabled);
        this.starThree.a(l.disabled);
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final void a(float width, float height) {
        super.a(width, height);
    }

    @Override
    public final void a(u batch, float alpha) {
        super.a(batch, alpha);
    }

    public final void setScoreLabel(NumberLabel scoreLabel) {
        this.scoreLabel = scoreLabel;
    }

    @Override
    public final void b(float delta) {
        super.b(delta);
    }

    public final void setStars(int num) {
        this.starCount = num;
        if (num > 0) {
            this.starOne.c(true);
        }
        if (num >= 2) {
            this.starTwo.c(true);
        }
        if (num >= 3) {
            this.starThree.c(true);
        }
    }

    public final void setOpenAction(i openAction) {
        this.openAction = openAction;
    }

    public final void setLevelLabel(NumberLabel label) {
        this.levelLabel = label;
    }

    public final void setSelected(boolean select) {
        this.selected = select;
        T children = this.v();
        if (this.selected) {
            this.a(this.lockAction);
            for (int i = 0; i < children.b; ++i) {
                b_2 widget = (b_2) children.a(i);
                widget.a(true);
            }
        } else {
            this.a(this.openAction);
            for (int i = 0; i < children.b; ++i) {
                b_2 widget = (b_2) children.a(i);
                widget.a(false);
            }
            this.scoreLabel.setTextVisible(true);
        }
    }

    public final void setLockAction(i lockAction) {
        this.lockAction = lockAction;
    }

    public final void setProgressLabel(NumberLabel label) {
        this.progressLabel = label;
    }

    public final void setScore(int stars) {
        this.stars = stars;
        this.scoreLabel.padWithZero();
        this.scoreLabel.setValue(stars, false);
    }

    public final void layout() {
        this.scoreLabel.setPosition(55.0f, 46.0f);
        this.b(this.scoreLabel);
        this.starOne.a(272.0f, 36.0f);
        this.starOne.c(59.0f, 58.0f);
        this.b(this.starOne);
        this.starTwo.a(330.0f, 36.0f);
        this.starTwo.c(59.0f, 58.0f);
        this.b(this.starTwo);
        this.starThree.a(388.0f, 36.0f);
        this.starThree.c(59.0f, 58.0f);
        this.b(this.starThree);
        this.levelLabel.setPosition(178.0f, 36.0f);
        this.b(this.levelLabel);
    }

    public final int getStars() {
        return this.stars;
    }

    public final NumberLabel getLevelLabel() {
        return this.levelLabel;
    }
}
