package com.game.paint;

import com.badlogic.gdx.graphics.b;
import com.game.actors.IntListener;
import com.game.chain.BallManager;
import com.game.chain.LevelLayer;
import com.game.app.core.play.ball.Ball;
import com.game.app.core.play.ball.PropType;

import java.util.LinkedList;

public interface LevelPainter {
    void setOrigin(float x, float y);

    void moveWithCallback(float x, float y, float duration, IntListener listener);

    void setTint(float x, float y, b color);

    void setStage(int stage);

    void spawnAt(int type, float x, float y);

    void spawnProp(PropType prop, float x, float y);

    void setBallManager(BallManager manager);

    void placeBall(LevelLayer layer, Ball ball);

    void animatePath(LinkedList path, int count, IntListener listener);

    void moveBy(float x, float y);

    void scaleTo(float x, float y);

    void rotateTo(float x, float y);

    void fadeTo(float x, float y);

    void shake(float x, float y);

    void flash(float x, float y);

    void highlight(float x, float y);
}
