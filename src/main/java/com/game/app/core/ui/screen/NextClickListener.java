/*
 * Handles the result panel's next button by asking the level screen's controller to advance to the
 * next level and playing a sound.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class NextClickListener extends ClickListener {
    final LevelScreen levelScreen;

    NextClickListener(LevelScreen levelScreen) {
        this.levelScreen = levelScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.levelScreen.controller.nextLevel();
        MainGame.sound.play(18);
    }
}
