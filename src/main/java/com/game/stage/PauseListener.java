/*
 * Pauses the owning StageView's screen when the tapped sprite is named "pause"; taps on other
 * sprites are ignored.
 */
package com.game.stage;

import com.game.actors.SpriteCallback;
import com.game.actors.SpriteNode;

final class PauseListener implements SpriteCallback {
	final StageView owner;

    PauseListener(StageView stageView) {
        this.owner = stageView;
    }

    @Override
    public final void onClick(SpriteNode sprite) {
        String name = sprite.getName();
        if (name.equals("pause")) {
            this.owner.screen.pause();
        }
    }
}
