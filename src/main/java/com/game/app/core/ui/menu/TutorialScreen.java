/*
 * A tutorial page drawn with a LayoutManager plus a scene2d Stage overlay. show slides every actor
 * from its hidden Y to its shown Y, and TutorialRestoreListener then gives input to the layout.
 * The back sprite cuts input and slides every actor back to its hidden Y, and ExitToMenuListener
 * then sends over_menu. button1 plays a sound and changes a label's text.
 */
package com.game.app.core.ui.menu;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.game.actors.LayoutManager;
import com.game.actors.SpriteCallback;
import com.game.actors.SpriteNode;
import com.game.app.core.ui.main.MainGame;

import java.util.ArrayList;

public final class TutorialScreen implements Screen, SpriteCallback
{
    LayoutManager layout;
    MenuCallback callback;
    private Stage overlay;

    @Override
    public final void show()
    {
        Timeline tweenLife = Timeline.createParallel();
        ArrayList<SpriteNode> actors = layout.getActors();

        for (int i = 0; i < actors.size(); i++)
        {
            SpriteNode actor = actors.get(i);
            actor.getShownY();
            // Each actor is placed at its hidden Y before the timeline starts, so the slide begins
            // from the hidden position.
            tweenLife.push(Tween.to(actor, 3, 0.5f).target(actor.getX(), actor.getShownY()).ease(Quad.INOUT));
            actor.setY(actor.getHiddenY());
        }

        tweenLife.start(layout.getTweenManager()).setCallback(new TutorialRestoreListener(this));
    }

    @Override
    public final void render(float timeDiff)
    {
        layout.update(timeDiff);
        // The overlay stage is drawn after the layout is updated on each frame.
        overlay.draw();
    }

    @Override
    public final void hide()
    {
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
        if (sprite.getName().equals("back"))
        {
            // Input is cut so that a second click cannot start another exit slide. It is not
            // restored here, because the menu event follows when the slide completes.
            Gdx.input.setInputProcessor(null);
            Timeline timeline = Timeline.createParallel();
            ArrayList<SpriteNode> actors = layout.getActors();

            for (int i = 0; i < actors.size(); i++)
            {
                SpriteNode actor = actors.get(i);
                actor.getShownY();
                timeline.push(Tween.to(actor, 3, 0.5f).target(actor.getX(), actor.getHiddenY()).ease(Quad.INOUT));
            }

            timeline.start(layout.getTweenManager()).setCallback(new ExitToMenuListener(this));
            MainGame.sound.playSound(18);
            // Returning here keeps a back click from falling through to the button checks.
            return;
        }

        if (sprite.getName().equals("button1"))
        {
            MainGame.sound.playSound(18);
            SpriteNode actor = layout.findActor("lablel");

            // The lookup can return null, so the text is set only when the actor exists.
            if (actor != null)
            {
                actor.setText("Slow down Marble 25%");
            }
        }
    }
}
