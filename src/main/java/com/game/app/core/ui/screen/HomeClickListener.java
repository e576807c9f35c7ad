/*
 * Handles the result panel's home button: it asks the screen's controller to return to the menu,
 * plays a sound, and tells the global listener that the menu opened.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HomeClickListener extends ClickListener {
    final LevelScreen levelScreen;

    HomeClickListener(LevelScreen levelScreen) {
        this.levelScreen = levelScreen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.levelScreen.controller.returnToMenu();
        MainGame.sound.play(18);
        if (MainGame.listener != null) {
            MainGame.listener.onMenuOpened();
        }
    }
}
