/*
 * Run by the ScaleBounceListener on the result screen's total button. It forwards the press to
 * MainGame.listener.onTotalClicked.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.Updatable;

final class ShopCallback implements Updatable {
    final LevelScreen levelScreen;

    ShopCallback(LevelScreen levelScreen) {
        this.levelScreen = levelScreen;

    }

    @Override
    public void update() {
        MainGame.listener.onTotalClicked();
    }
}
