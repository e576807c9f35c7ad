/*
 * Run when the shop image on the result panel is pressed. It sets exiting so LevelScreen.render
 * hands frames to the ShopScreen, registers the level screen as its return target, and shows it.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.Updatable;

final class StartLevelCallback implements Updatable {
    final LevelScreen levelScreen;

    StartLevelCallback(LevelScreen levelScreen) {
        this.levelScreen = levelScreen;
    }

    @Override
    public void update() {
        this.levelScreen.exiting = true;
        this.levelScreen.transition.setReturnScreen(this.levelScreen);
        this.levelScreen.transition.show();
        MainGame.sound.play(18);
    }
}
