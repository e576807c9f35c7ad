/*
 * Handles the end of a stage load: it stops the menu music and wires a new GameScreen to its pause
 * and level screens before showing it. The effect atlas feeds the ChainController pools and Ball
 * before GameScreen is built. MenuLoadListener clears those pools again when the menu returns.
 */
package com.game.app.core.ui.main;

import com.game.actors.ActionSequence;
import com.game.actors.AtlasLoader;
import com.game.actors.PageSelectListener;
import com.game.app.core.play.ball.Ball;
import com.game.chain.ChainController;
import com.game.app.core.ui.screen.GameOverScreen;
import com.game.app.core.ui.screen.GameScreen;
import com.game.app.core.ui.screen.LevelScreen;
import com.game.app.core.ui.screen.PauseScreen;

final class StageLoadListener implements PageSelectListener
{
    final MainGame game;

    StageLoadListener(MainGame game)
    {
        this.game = game;
    }

    @Override
    public final void onLoaded(ActionSequence sequence)
    {
        game.sound.stopMusic(1);
        String level = sequence.getTarget().toString();
        AtlasLoader userPackLoader = (AtlasLoader) sequence.findAction("effect");
        AtlasLoader loader = (AtlasLoader) sequence.findAction("stage");

        // Must run before the GameScreen constructor, which receives the same effect atlas.
        ChainController.initPools(userPackLoader);
        Ball.setAssetManager(userPackLoader);
        game.playScreen = new GameScreen(game, loader, userPackLoader, sequence.getTag(), sequence.getId(), level);

        PauseScreen pause = new PauseScreen(loader);
        new GameOverScreen(game.playScreen, loader);
        LevelScreen secondary = new LevelScreen(game.playScreen, loader);

        secondary.setLevelName(level);

        pause.setScreenManager(game.playScreen);

        // The pause and level screens are registered on the gameplay screen, which then becomes
        // current.
        game.playScreen.setListeners(pause, secondary);
        game.setScreen(game.playScreen);
    }
}
