/*
 * Runs as the final step of the result panel's slide-in that LevelScreen.show queues, after the
 * 0.5 s move and the 0.6 s delay. It gives input back to the screen's stage and sets animateBack
 * so that render starts the score and gold count-up. It also notifies the global listener if one
 * exists and makes each checked star appear, using the timing values 0, 0.4 and 0.6.
 */
package com.game.app.core.ui.screen;

import com.game.app.core.ui.main.MainGame;
import com.game.actors.Actions;
import com.badlogic.gdx.Gdx;

final class EnterAnimation implements Runnable {
    final LevelScreen levelScreen;

    EnterAnimation(LevelScreen levelScreen) {
        this.levelScreen = levelScreen;
    }

    @Override
    public void run() {
        // show() cleared the input processor, so no panel button responds until this runs, about
        // 1.1 s after show.
        Gdx.input.setInputProcessor(this.levelScreen.stage);
        this.levelScreen.animateBack = true;
        if (MainGame.listener != null) {
            MainGame.listener.onScreenReady();
        }
        if (this.levelScreen.starLeftButton.isChecked()) {
            this.levelScreen.starLeft.addAction(Actions.appear(0.0f, this.levelScreen.starLeft));
        }
        if (this.levelScreen.starMiddleButton.isChecked()) {
            this.levelScreen.starMiddle.addAction(Actions.appear(0.4f, this.levelScreen.starMiddle));
        }
        if (this.levelScreen.starRightButton.isChecked()) {
            this.levelScreen.starRight.addAction(Actions.appear(0.6f, this.levelScreen.starRight));
        }
    }
}
