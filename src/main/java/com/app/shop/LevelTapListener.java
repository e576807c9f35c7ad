/*
 * Handles taps on level tiles: it plays sound 18 on every tap, then asks MainGame to start a level
 * only when the hit actor is an open LevelHud.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.game.actors.PressFeedbackListener;

final class LevelTapListener extends PressFeedbackListener {
    final LevelSelectScreen owner;

    LevelTapListener(LevelSelectScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        MainGame.sound.play(18);
        if (event.getTarget() instanceof LevelHud) {
            LevelHud button = (LevelHud) event.getTarget();
            if (button.isSelected()) {
                // Passes the tile's 1-based level number together with the level file and the
                // level count.
                this.owner.progress.onMenuEventWithValue(this.owner.levelFile, button.getStars(), this.owner.levelCount);
            }
        }
    }
}
