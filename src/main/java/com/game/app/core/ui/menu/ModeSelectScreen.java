/*
 * A mode picker whose story and challenge sprites each select one of two LevelSelectScreens. Entry
 * and exit are tweened on the layout's tween manager. show slides group 3 in. A click cuts input,
 * slides groups 3 and 1 out, and then ActivateScreenListener shows the chosen level screen. After
 * an entry, input returns to the layout only through RestoreInputListener. render draws the active
 * level screen before updating the layout.
 */
package com.game.app.core.ui.menu;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.equations.Back;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.game.actors.LayoutManager;
import com.game.actors.SpriteCallback;
import com.game.actors.SpriteNode;
import com.game.app.core.ui.main.MainGame;

import java.util.ArrayList;

public final class ModeSelectScreen implements Screen, SpriteCallback
{
    LayoutManager layout;
    private LevelSelectScreen storyScreen;
    private LevelSelectScreen challengeScreen;
    /**
     * Null until a mode is clicked. ActivateScreenListener reads it, and render draws it each
     * frame once it is set.
     */
    LevelSelectScreen activeScreen;
    private MenuCallback callback;

    // slides groups 3 and 1 out one after the other, then shows the chosen level screen
    private void playExitAnimation()
    {
        // Input is cut so that no second click lands during the slide. When the level screen's
        // show is called at the end, it takes input itself.
        Gdx.input.setInputProcessor(null);
        Timeline timeline = Timeline.createSequence();
        ((SpriteNode) layout.getActorsInGroup(0).get(0)).refresh();
        timeline.beginParallel();
        ArrayList<SpriteNode> actors = layout.getActorsInGroup(3);

        for (int i = 0; i < actors.size(); i++)
        {
            SpriteNode actor = actors.get(i);
            timeline.push(Tween.to(actor, 3, 0.5f).target(actor.getX(), actor.getHiddenY()).ease(Quad.INOUT));
            // Each actor is placed at its shown X before the timeline starts.
            actor.setX(actor.getShownX());
        }

        timeline.end();
        timeline.beginParallel();
        actors = layout.getActorsInGroup(1);

        for (int i = 0; i < actors.size(); i++)
        {
            SpriteNode actor = actors.get(i);
            timeline.push(Tween.to(actor, 3, 0.5f).target(actor.getHiddenX(), actor.getY()).ease(Quad.INOUT));
            actor.setX(actor.getShownX());
        }

        timeline.end();
        // The callback is attached to the started timeline, so it fires once both phases have
        // finished.
        timeline.start(layout.getTweenManager()).setCallback(new ActivateScreenListener(this));
    }

    @Override
    public final void show()
    {
        // Stops any entry or exit tween still running before the new entry begins.
        layout.getTweenManager().killAll();
        Timeline timeline = Timeline.createParallel();
        ArrayList<SpriteNode> actors = layout.getActorsInGroup(1);

        for (int i = 0; i < actors.size(); i++)
        {
            SpriteNode actor = actors.get(i);
            // Group 1 returns to its shown X at once, undoing the exit slide.
            actor.setX(actor.getShownX());
        }

        actors = layout.getActorsInGroup(3);

        for (int i = 0; i < actors.size(); i++)
        {
            SpriteNode actor = actors.get(i);
            timeline.push(Tween.to(actor, 3, 0.3f).target(actor.getX(), actor.getShownY()).ease(Back.OUT));
            // Each group 3 actor starts at its hidden Y and moves to its shown Y over 0.3 s.
            actor.setY(actor.getHiddenY());
        }

        // Input is not set here; RestoreInputListener gives it to the layout when this entry
        // completes.
        timeline.start(layout.getTweenManager()).setCallback(new RestoreInputListener(this));
    }

    @Override
    public final void render(float timeDiff)
    {
        // escape key
        if (Gdx.input.isKeyPressed(131))
        {
            callback.onBack();
        }
        else
        {
            if (activeScreen != null)
            {
                // The chosen level screen is rendered before the layout update on each frame.
                activeScreen.render(timeDiff);
            }
            layout.update(timeDiff);
        }
    }

    @Override
    public final void hide()
    {
        // Only group 0 is reset on hide; show repositions groups 1 and 3.
        ArrayList<SpriteNode> actors = layout.getActorsInGroup(0);

        for (int i = 0; i < actors.size(); i++)
        {
            SpriteNode actor = actors.get(i);
            actor.setY(actor.getHiddenY());
        }
    }

    @Override
    public final void pause()
    {
    }

    @Override
    public final void resume()
    {
    }

    @Override
    public final void dispose()
    {
    }

    @Override
    public final void onClick(SpriteNode sprite)
    {
        // Either choice sets activeScreen before playExitAnimation, because the completion
        // callback shows whatever activeScreen holds at that moment.
        if (sprite.getName().equals("story"))
        {
            activeScreen = storyScreen;
            playExitAnimation();
            MainGame.sound.playSound(18);
        }
        else if (sprite.getName().equals("challenge"))
        {
            activeScreen = challengeScreen;
            playExitAnimation();
            MainGame.sound.playSound(18);
        }
    }

}
