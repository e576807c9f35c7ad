package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.f.a.f;
import com.game.actors.PressFeedbackListener;

final class LevelTapListener extends PressFeedbackListener {
    final LevelSelectScreen owner;

    LevelTapListener(LevelSelectScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void a(f event, float x, float y) {
        MainGame.sound.play(18);
        if (event.d() instanceof LevelHud) {
            LevelHud button = (LevelHud) event.d();
            if (button.isSelected()) {
                this.owner.progress.onMenuEventWithValue(this.owner.levelFile, button.getStars(), this.owner.levelCount);
            }
        }
    }
}
