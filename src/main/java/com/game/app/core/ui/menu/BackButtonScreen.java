/*
 * A screen whose LayoutManager does both drawing and input handling. A click on the sprite named
 * back calls the MenuCallback's onBack and then plays a sound.
 */
package com.game.app.core.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.game.actors.LayoutManager;
import com.game.actors.SpriteCallback;
import com.game.actors.SpriteNode;
import com.game.app.core.ui.main.MainGame;

public final class BackButtonScreen implements Screen, SpriteCallback
{
    MenuCallback headphone;

    LayoutManager layout;

    @Override
    public final void show()
    {
        // The layout receives input only once this screen is shown.
        Gdx.input.setInputProcessor(layout);
    }

    @Override
    public final void render(float timeDiff)
    {
        layout.update(timeDiff);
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
        layout.dispose();
    }

    @Override
    public final void onClick(SpriteNode sprite)
    {
        if (sprite.getName().equals("back"))
        {
            // onBack runs before the sound plays, and MainGame.sound must already be loaded by
            // then.
            headphone.onBack();
            MainGame.sound.playSound(18);
        }
    }
}
