/*
 * Handles the end of a menu load. It takes the sound bank from the finished sequence and starts
 * music, releases any gameplay screen together with its chain pools, and builds a fresh MenuScreen
 * from the menu atlas.
 */
package com.game.app.core.ui.main;

import com.game.actors.ActionSequence;
import com.game.actors.AtlasLoader;
import com.game.actors.PageSelectListener;
import com.game.actors.SoundBank;
import com.game.chain.ChainController;
import com.game.app.core.ui.screen.MenuScreen;

final class MenuLoadListener implements PageSelectListener
{
    final MainGame game;

    MenuLoadListener(MainGame game)
    {
        this.game = game;
    }

    @Override
    public final void onLoaded(ActionSequence sequence)
    {
        // Writes MainGame's static sound bank, which the other screens use for playback.
        game.sound = (SoundBank) sequence.findFinishedAction("sound");
        game.sound.playMusic(1);

        AtlasLoader loader = (AtlasLoader) sequence.findAction("menu");

        // The pools are cleared together with the gameplay screen, because StageLoadListener
        // initializes them again for the next stage.
        if (game.playScreen != null)
        {
            game.playScreen.dispose();
            ChainController.clearPools();
            game.playScreen = null;
        }

        int id = sequence.getId();
        // Only id 1 makes the new menu the current screen; id 2 and every other id only build it
        // and set its options flag.
        if (id == 1)
        {
            game.gameScreen = new MenuScreen(game, loader);
            game.setScreen(game.gameScreen);
        }
        else if (id == 2)
        {
            game.gameScreen = new MenuScreen(game, loader);
            game.gameScreen.showOptions(true);
        }
        else
        {
            game.gameScreen = new MenuScreen(game, loader);
            game.gameScreen.showOptions(false);
        }
    }
}
