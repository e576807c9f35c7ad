package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;

final class HomeClickListener extends com.badlogic.gdx.f.a.c.g {
    final LevelScreen levelScreen;

    HomeClickListener(LevelScreen levelScreen) {
        this.levelScreen = levelScreen;
    }

    @Override
    public void a(com.badlogic.gdx.f.a.f event, float x, float y) {
        this.levelScreen.controller.returnToMenu();
        MainGame.sound.play(18);
        if (MainGame.listener != null) {
            MainGame.listener.onMenuOpened();
        }
    }
}
