/*
 * A level picker built on a PagedScroller. show enables or disables each item from an int array in
 * GameSettings. Touch input is forwarded to the scroller, and render updates the scroller and
 * draws it through the scroller's camera.
 */
package com.game.app.core.ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.actors.GameSettings;
import com.game.actors.PageItem;
import com.game.actors.PagedScroller;

import java.util.ArrayList;

public final class LevelSelectScreen implements InputProcessor, Screen
{
    private PagedScroller scroller;
    private String settingsKey;
    private SpriteBatch batch;
    private int rows;
    private int columns;

    @Override
    public final void show()
    {
        Gdx.input.setInputProcessor(this);
        int[] availableMaps = GameSettings.getInstance().getArray(settingsKey);

        // Items are walked in order over 5 pages of rows by columns, with index counting from 1,
        // so the item list must hold at least 5 * rows * columns entries. For example, 3 rows and
        // 5 columns check 75 items, and a stored array of 11 values can enable at most items 1 to
        // 11.
        int index = 1;
        int page = 0;

        ArrayList<PageItem> pages = scroller.getItems();

        while (page < 5)
        {
            for (int row = 0; row < rows; row++)
            {
                for (int column = 0; column < columns; column++)
                {
                    // an item is enabled when a stored value exists for it and is not negative
                    boolean enabled = index - 1 < availableMaps.length && availableMaps[index - 1] >= 0;
                    pages.get(index - 1).enabled = enabled;
                    index++;
                }
            }

            page++;
        }
    }

    @Override
    public final void hide()
    {
    }

    @Override
    public final boolean keyTyped(char c) {
		return false;
	}

	@Override
	public final boolean touchUp(int x, int y, int p, int b) {
		// Only touchUp reports the event as handled; touchDown and touchDragged forward the event
		// and return false.
		scroller.touchUp(x, y, p, b);
		return true;
	}

	@Override
	public final boolean keyUp(int key) {
		return false;
	}

	@Override
	public final boolean touchDown(int x, int y, int p, int b) {
		scroller.touchDown(x, y, p, b);
		return false;
	}

	@Override
	public final boolean touchDragged(int x, int y, int p) {
		scroller.touchDragged(x, y, p);
		return false;
	}

	@Override
	public final boolean keyDown(int key) {
		return false;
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
    public final void render(float timeDiff)
    {
        scroller.update(timeDiff);
        // The batch uses the scroller's camera so that items are drawn at their scrolled position.
        batch.setProjectionMatrix(scroller.camera.combined);
        batch.begin();
        scroller.draw(batch);
        batch.end();
    }
}
