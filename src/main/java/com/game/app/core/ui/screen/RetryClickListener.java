package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;

final class RetryClickListener extends com.badlogic.gdx.f.a.c.g {
    final LevelScreen levelScreen;

    RetryClickListener(LevelScreen levelScreen) {
        this.levelScreen = levelScreen;
    }

    @Override
    public void a(com.badlogic.gdx.f.a.f event, float x, float y) {
        this.levelScreen.controller.restartLevel();
        MainGame.sound.play(18);
    }
}
