/*
 * Lists the visual effects the play code asks a painter to show: hit, miss and score popups at
 * positions, prop drawing, pop and eject animations, and one playMagic method per spell effect.
 * showEject and showPop also take an IntListener, which lets the implementation call back into the
 * caller.
 */
package com.game.paint;

import com.badlogic.gdx.graphics.Color;
import com.game.actors.IntListener;
import com.game.chain.BallManager;
import com.game.chain.LevelLayer;
import com.game.app.core.play.ball.Ball;
import com.game.app.core.play.ball.PropType;

import java.util.LinkedList;

public interface LevelPainter {
    void showFireHit(float x, float y);

    void showEject(float x, float y, float delay, IntListener listener);

    void showArrowHit(float x, float y, Color color);

    void showMiss(int value);

    void showScore(int value, float x, float y);

    void drawProp(PropType prop, float x, float y);

    void drawDownFire(BallManager manager);

    void showPropEffect(LevelLayer state, Ball ball);

    void showPop(LinkedList balls, int depth, IntListener listener);

    void playMagicFire(float x, float y);

    void playMagicDownFire(float x, float y);

    void playMagicBack(float x, float y);

    void playMagicLight(float x, float y);

    void playMagicDye(float x, float y);

    void playMagicStop(float x, float y);

    void playMagicSlow(float x, float y);
}
