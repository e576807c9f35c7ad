/*
 * Runs the return button's action: fades out the overlay, then runs LevelEnterTask to leave.
 */
package com.app.shop;

import com.game.actors.Updatable;

final class ReturnListener implements Updatable {
    final LevelSelectScreen owner;

    ReturnListener(LevelSelectScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void update() {
        this.owner.background.fadeOutThen(new LevelEnterTask(this));
    }
}
