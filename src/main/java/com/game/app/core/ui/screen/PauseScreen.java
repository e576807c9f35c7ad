/*
 * A pause menu built from a layout file, with resume, restart, menu, music and sound items. The
 * screen registers itself as the layout's touch listener, so taps arrive at onClick, which
 * dispatches on the node name. Resume, restart and menu go to the GameController given by
 * setScreenManager. Music and sound flip settings in GameSettings and then resync their buttons.
 * show() blocks input and drops the group-1 sprites into place with a parallel bounce tween, then
 * attaches a PauseMenuListener to run on completion.
 */
package com.game.app.core.ui.screen;

import com.game.chain.GameController;
import com.game.app.core.ui.main.MainGame;
import com.game.actors.AtlasLoader;
import com.game.actors.CameraProvider;
import com.game.actors.GameSettings;
import com.game.actors.LayoutManager;
import com.game.actors.SpriteCallback;
import com.game.actors.SpriteNode;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.TweenCallback;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;

import java.util.ArrayList;

public final class PauseScreen implements Screen, SpriteCallback {
    LayoutManager pauseView;
    private GameController screenManager;
    private Camera viewport;
    int state = 0;

    public PauseScreen(AtlasLoader atlasComponent) {
        this.viewport = CameraProvider.getInstance().getCamera();

        this.pauseView = new LayoutManager("data/sc/lt/pause_screen.lt", this.viewport, atlasComponent);
        this.pauseView.load();
        this.pauseView.setTouchListener(this);
    }

    /**
     * The checked state mirrors the inverse of the setting: the button is checked when sound is
     * off. updateMusicButton follows the same rule.
     */
    final void updateSoundButton() {
        if (!GameSettings.getInstance().isSoundOn()) {
            this.pauseView.findActor("sound").setChecked(true);
            this.pauseView.findActor("sound").showChecked();
        } else {
            this.pauseView.findActor("sound").setChecked(false);
            this.pauseView.findActor("sound").showUnchecked();
        }
    }

    final void updateMusicButton() {
        if (!GameSettings.getInstance().isMusicOn()) {
            this.pauseView.findActor("music").setChecked(true);
            this.pauseView.findActor("music").showChecked();
        } else {
            this.pauseView.findActor("music").setChecked(false);
            this.pauseView.findActor("music").showUnchecked();
        }
    }

    @Override
    public void show() {
        // Input stays blocked while the items drop in. This method never restores it.
        Gdx.input.setInputProcessor(null);
        if (MainGame.listener != null) {
            MainGame.listener.onScreenTransition();
        }
        // Killing earlier tweens stops a reopened menu from fighting leftovers of the previous
        // drop-in.
        this.pauseView.getTweenManager().killAll();
        ArrayList<SpriteNode> children = this.pauseView.getActorsInGroup(1);
        Timeline seq = Timeline.createParallel();

        // each item slides in from 600 units above its layout position
        for (SpriteNode child : children) {
            float originalY = child.getY();
            // The target is read before the sprite is raised, so each item falls back to its
            // layout spot. A sprite at y 200 starts at 800 and bounces down to 200 over 0.8 s, in
            // step with the others.
            seq.push(Tween.to(child.getSprite(), 3, 0.8f).target(child.getX(), originalY).ease(Bounce.OUT));
            child.getSprite().setY(originalY + 600);
        }

        seq.start(this.pauseView.getTweenManager());
        seq.setCallbackTriggers(TweenCallback.COMPLETE);
        // The callback is set to fire on COMPLETE, which for this parallel timeline comes after
        // the last item lands.
        seq.setCallback(new PauseMenuListener(this));
    }

    @Override
    public void render(float delta) {
        this.pauseView.update(delta);
    }

    /**
     * setScreenManager must have been called before resume, restart or menu is tapped.
     */
    @Override
    public void onClick(SpriteNode node) {
        if (node.getName().equals("resume")) {
            this.screenManager.resumeGame();
            MainGame.sound.play(18);
        } else if (node.getName().equals("restart")) {
            this.screenManager.restartLevel();

            MainGame.sound.play(18);
        } else if (node.getName().equals("menu")) {
            this.screenManager.returnToMenu();
            MainGame.sound.play(18);
            if (MainGame.listener != null) {
                MainGame.listener.onMenuOpened();
            }

        } else if (node.getName().equals("music")) {
            // The button's current checked state is saved as the setting, then updateMusicButton
            // redraws the button from that setting. Turning music off stops it at once, but
            // turning it on does not start it here.
            GameSettings.getInstance().setMusicOn(this.pauseView.findActor("music").isChecked());
            if (!GameSettings.getInstance().isMusicOn()) {
                MainGame.sound.stopMusic(0);
            }

            this.updateMusicButton();
            MainGame.sound.play(18);
        } else if (node.getName().equals("sound")) {
            GameSettings.getInstance().setSoundOn(this.pauseView.findActor("sound").isChecked());
            this.updateSoundButton();
            MainGame.sound.play(18);
        }
    }

    public void setScreenManager(GameController controller) {
        this.screenManager = controller;
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {


    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }
}
