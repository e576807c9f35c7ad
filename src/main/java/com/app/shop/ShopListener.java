/*
 * Opens the shop: it marks the shop open so LevelSelectScreen's render and isGameOpen act on it,
 * points its return screen here, shows it and plays sound 18.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.Updatable;

final class ShopListener implements Updatable {
    final LevelSelectScreen owner;

    ShopListener(LevelSelectScreen levelSelectScreen) {
        this.owner = levelSelectScreen;
    }

    @Override
    public final void update() {
        this.owner.levelOpen = true;
        this.owner.gameScreen.setReturnScreen(this.owner);
        this.owner.gameScreen.show();
        MainGame.sound.play(18);
    }
}
