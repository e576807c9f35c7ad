/*
 * Kinds of prop a ball can carry, with NoProp meaning none; Ball switches on these values for
 * sprites, animations and timers.
 */
package com.game.app.core.play.ball;

public enum PropType {
    NoProp,
    BackProp,
    SlowProp,
    PauseProp,
    ClearAllColorProp,
    UniversalProp,
    LightBombProp,
    BombProp,
    StoneProp,
    ArrowProp,
    ArrowBall,
    FireBall,
    LightBall,
    FireBallProp,
    AimProp;

}
