package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.Actions;

final class EnterAnimation implements Runnable {
    final LevelScreen levelScreen;

    EnterAnimation(LevelScreen levelScreen) {
        this.levelScreen = levelScreen;
    }

    @Override
    public void run() {
        com.badlogic.gdx.h.d.setInputProcessor(this.levelScreen.stage);
        this.levelScreen.animateBack = true;
        if (MainGame.listener != null) {
            MainGame.listener.onScreenReady();
        }
        if (this.levelScreen.starLeftButton.x()) {
            this.levelScreen.starLeft.a(Actions.appear(0.0f, this.levelScreen.starLeft));
        }
        if (this.levelScreen.starMiddleButton.x()) {
            this.levelScreen.starMiddle.a(Actions.appear(0.4f, this.levelScreen.starMiddle));
        }
        if (this.levelScreen.starRightButton.x()) {
            this.levelScreen.starRight.a(Actions.appear(0.6f, this.levelScreen.starRight));
        }
    }
}
