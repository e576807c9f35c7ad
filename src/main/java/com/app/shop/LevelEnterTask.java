/*
 * Runs after the level-select fade-out, switching MainGame to the stored game screen and playing
 * sound 18.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;

final class LevelEnterTask implements Runnable {
    final ReturnListener owner;

    LevelEnterTask(ReturnListener returnListener) {
        this.owner = returnListener;
    }

    @Override
    public final void run() {
        this.owner.owner.progress.switchScreen(this.owner.owner.game);
        MainGame.sound.play(18);
    }
}
