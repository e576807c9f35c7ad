package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;

final class NextClickListener extends com.badlogic.gdx.f.a.c.g {
    final LevelScreen levelScreen;

    NextClickListener(LevelScreen levelScreen) {
        this.levelScreen = levelScreen;
    }

    @Override
    public void a(com.badlogic.gdx.f.a.f event, float x, float y) {
        this.levelScreen.controller.nextLevel();
        MainGame.sound.play(18);
    }
}
