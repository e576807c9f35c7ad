/*
 * Pools balls of one colour: each new ball loads frames named "ab" plus index + 1, so index 0
 * loads "ab1", and takes index as its type.
 */
package com.game.app.core.play.ball;

import com.badlogic.gdx.utils.Pool;
import com.game.actors.AtlasLoader;

public final class BallPool extends Pool
{

    public BallPool(int i, AtlasLoader assetsmanager)
    {
        assets = null;
        index = 0;
        index = i;
        assets = assetsmanager;
    }

    @Override
    protected final Object newObject()
    {
    	return new Ball(assets.getFrames((new StringBuilder("ab")).append(index + 1).toString()), index, 0);
    }

    private AtlasLoader assets;
    private int index;
}
