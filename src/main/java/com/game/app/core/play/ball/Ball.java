/*
 * Models one ball that can sit in a chain or fly as a shot. It holds its centre, its heading, a
 * progress counter that orders it against other balls, a frame index into its sprite array, and an
 * optional prop with a timer and an animation. Placement methods (placeSprites,
 * placeSpritesScaled, setPositionAndAngle, move) update posX, posY and angle and re-centre
 * sprites, and drawEffect later draws whichever sprite the prop or the frame selects. A shot goes
 * through launch, which turns a target point into a velocity, and then through move each frame,
 * while chain balls get their positions from tween values. Static state (the size constants, one
 * reused Circle and the asset loader) is shared by every instance, so setAssetManager must run
 * before setProp picks a prop whose animation comes from the loader.
 */
package com.game.app.core.play.ball;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.game.actors.AtlasLoader;
import com.game.actors.RenderUtils;
import com.game.app.core.logic.sound.SoundEventListener;
import com.game.chain.ChainController;
import com.game.chain.LevelPiece;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Ball implements Pool.Poolable {
    /**
     * Indexed by type through getColor, which returns the first entry for any type outside 0..6.
     */
    private static final Color[] colors = {
        new Color(0.9411765F, 0.0F, 0.0F, 1.0F),
        new Color(0.27450982F, 0.79607844F, 0.96862745F, 1.0F),
        new Color(0.29411766F, 0.9764706F, 0.21960784F, 1.0F),
        new Color(0.9098039F, 0.28235295F, 0.92941177F, 1.0F),
        new Color(0.9529412F, 0.8901961F, 0.30980393F, 1.0F),
        new Color(0.17254902F, 0.90588236F, 0.9019608F, 1.0F),
        new Color(0.87058824F, 0.25490198F, 0.19215687F, 1.0F),
    };
    public static final float halfRadius;
    public static final float radius;
    public static int count;
    public static SoundEventListener sharedFrame;
    private static Circle tempCircle;
    private static AtlasLoader assetManager;
    static BitmapFont tempFont;
    public float scale;
    int index;

    static {
        count = 4;
        // Divides by LevelPiece.scale and truncates before storing as float; with a scale of 2,
        // radius is 19 and halfRadius is 9 (9.5 cut down).
        radius = (int)(38.0F / LevelPiece.scale);
        halfRadius = (int)(19.0F / LevelPiece.scale);
        tempFont = new BitmapFont();
        // One Circle reused by every intersects call, so its fields are overwritten on each test.
        tempCircle = new Circle();
    }

    private Animation animation;
    private ChainController owner;
    /**
     * Launch point recorded by launch and read back through getPrevX and getPrevY.
     */
    private float prevX;
    private float prevY;
    private float savedX;
    private float savedY;
    private int type;
    /**
     * Progress captured by startRemoving.
     */
    private int savedProgress;
    /**
     * Counter that orders balls. advanceFrame and addProgress raise it, and a negative value means
     * not alive, so drawEffect skips the frame sprite and collidesWith returns false.
     */
    private int progress;
    private float lifetime;
    /**
     * Added to frame to pick the frame sprite; the placement methods and move set it back to 0.
     */
    private int frameOffset;
    /**
     * Indices 0..89 are frame sprites and 90 is the shadow; applyPropSprite and drawEffect also
     * read fixed indices 4 to 12 for props.
     */
    private Sprite sprites[];
    /**
     * While set, setPosition ignores new positions.
     */
    private boolean removing;
    /**
     * Set to 190 by activate, raised by tick, and tested by isExpired and getBlinkLevel.
     */
    private float power;
    /**
     * Read and written through hasPendingLink and setPendingLink.
     */
    private boolean paused;
    /**
     * Chooses the direction of the scale easing in drawEffect: true eases down to 1.0, and false
     * grows toward 1.2.
     */
    private boolean expanding;
    Vector2 origin;
    Vector2 target;
    Vector2 velocity;
    Vector2 position;

    /**
     * Sets the same defaults as the public constructor but leaves sprites as a four-slot array of
     * nulls.
     */
    private Ball() {
        scale = 0.0F;
        prevX = 0.0F;
        prevY = 0.0F;
        savedX = 0.0F;
        savedY = 0.0F;
        angle = 0.0F;
        type = 0;
        savedProgress = 0;
        progress = 0;
        frameTimer = 0.0F;
        lifetime = 600F;
        tickTimer = 0.0F;
        frame = 0;
        frameOffset = 0;
        sprites = new Sprite[4];
        removing = false;
        power = 0.0F;
        paused = false;
        active = false;
        ticks = 0;
        prop = PropType.NoProp;
        animTime = 0.0F;
        animOffset = 0.0F;
        propTimer = 0.0F;
        scaleFactor = 1.0F;
        expanding = true;
        index = 0;
        origin = new Vector2();
        target = new Vector2();
        velocity = new Vector2();
        position = new Vector2();
    }

    /**
     * Takes the given sprite array through initSprites and uses i as the ball's type, which
     * getColor and copyFrom read.
     */
    public Ball(Sprite asprites[], int i, int j) {
        scale = 0.0F;
        prevX = 0.0F;
        prevY = 0.0F;
        savedX = 0.0F;
        savedY = 0.0F;
        angle = 0.0F;
        type = 0;
        savedProgress = 0;
        progress = 0;
        frameTimer = 0.0F;
        lifetime = 600F;
        tickTimer = 0.0F;
        frame = 0;
        frameOffset = 0;
        // Replaced by the array passed to initSprites below.
        sprites = new Sprite[4];
        removing = false;
        power = 0.0F;
        paused = false;
        active = false;
        ticks = 0;
        prop = PropType.NoProp;
        animTime = 0.0F;
        animOffset = 0.0F;
        propTimer = 0.0F;
        scaleFactor = 1.0F;
        expanding = true;
        index = 0;
        origin = new Vector2();
        target = new Vector2();
        velocity = new Vector2();
        position = new Vector2();
        initSprites(asprites);
        type = i;
        progress = 0;
    }

    private float posX;
    private float posY;
    private float tipX;
    private float tipY;
    /**
     * Heading in degrees. placeSprites turns the frame sprites to it directly, while move and
     * setPositionAndAngle turn them to angle + 180.
     */
    private float angle;
    private float frameTimer;
    private float tickTimer;
    /**
     * Index of the current frame sprite, kept in 0..89 by advanceFrame and addProgress.
     */
    private int frame;
    private boolean active;
    private int ticks;
    private PropType prop;
    private float animTime;
    private float animOffset;
    /**
     * Seconds left on the prop. drawEffect counts it down only while it is 0 or more, so the -1
     * set by reset means the prop never times out.
     */
    private float propTimer;
    /**
     * Scale applied to the frame sprite in drawEffect; launch sets it to 1.2 and beginShrink sets
     * it to 0.
     */
    private float scaleFactor;

    /**
     * Re-centres the fixed sprite for the current prop on the ball, and drawEffect later draws the
     * same index. Props without a fixed sprite, such as NoProp, StoneProp and the animated ones,
     * fall through and nothing is placed.
     */
    private void applyPropSprite() {
        switch (prop) {
            case BackProp:
                RenderUtils.drawCenteredAt(sprites[9], posX, posY);
                return;

            case SlowProp:
                RenderUtils.drawCenteredAt(sprites[8], posX, posY);
                return;

            case PauseProp:
                RenderUtils.drawCenteredAt(sprites[6], posX, posY);
                return;

            case ClearAllColorProp:
                RenderUtils.drawCenteredAt(sprites[10], posX, posY);
                return;

            case LightBombProp:
                RenderUtils.drawCenteredAt(sprites[7], posX, posY);
                return;

            case BombProp:
                RenderUtils.drawCenteredAt(sprites[12], posX, posY);
                return;

            case ArrowProp:
                RenderUtils.drawCenteredAt(sprites[4], posX, posY);
                return;

            case AimProp:
                RenderUtils.drawCenteredAt(sprites[5], posX, posY);
                return;

        }
    }

    public static void setAssetManager(AtlasLoader assetmanager) {
        assetManager = assetmanager;
    }

    /**
     * Keeps a reference to the caller's array and gives every sprite a centred origin and zero
     * rotation, so later rotations turn each sprite about its middle.
     */
    private void initSprites(Sprite asprites[]) {
        sprites = asprites;
        for (int i = 0; i < sprites.length; i++) {
            sprites[i].setOrigin(sprites[i].getWidth() / 2.0F, sprites[i].getHeight() / 2.0F);
            sprites[i].setRotation(0.0F);
        }

    }

    public final void stopRemoving() {
        removing = false;
    }

    public final ChainController getOwner() {
        return owner;
    }

    public final boolean hasPendingLink() {
        return paused;
    }

    public final void setPendingLink(boolean flag) {
        paused = flag;
    }

    public final void savePosition() {
        savedX = posX;
        savedY = posY;
    }

    public final boolean isAlive() {
        return progress >= 0;
    }

    public final boolean isActive() {
        return active;
    }

    /**
     * Sets scale to 0 with expanding false, so drawEffect grows it by 4 per second until it
     * reaches 1.2, which takes about 18 frames at 60 frames per second. Returns this for chaining.
     */
    public final Ball beginShrink() {
        expanding = false;
        scaleFactor = 0.0F;
        return this;
    }

    public final Color getColor() {
        if (type >= 0 && type < colors.length) {
            return colors[type];
        } else {
            return colors[0];
        }
    }

    public final void setActive(boolean flag) {
        active = flag;
    }

    /**
     * Replaces the prop only if forced or if none is set, and returns whether a timed prop was
     * installed. For NoProp or FireBallProp the default branch leaves prop overwritten but keeps
     * the old timer and returns false.
     */
    public final boolean setProp(PropType newProp, boolean force, float duration) {
        boolean changed = false;
        if (force || prop == PropType.NoProp) {
            prop = newProp;
            animTime = 0.0F;
            switch (prop) {
                case BackProp:
                case SlowProp:
                case PauseProp:
                case ClearAllColorProp:
                case LightBombProp:
                case BombProp:
                case StoneProp:
                case ArrowProp:
                case AimProp:
                    break;

                // Built from the single sprite 11, so the key frame never changes; drawEffect
                // spins it instead.
                case UniversalProp:
                    animation = new Animation(0.1F, sprites[11]);
                    break;

                case ArrowBall:
                    // Needs setAssetManager to have been called, as do the two animation lookups
                    // below.
                    animation = assetManager.getAnimation("DyeAnimation");
                    break;

                case FireBall:
                    animation = assetManager.getAnimation("FireAnimation");
                    break;

                case LightBall:
                    animation = assetManager.getAnimation("SmallLigtht");
                    break;

                default:
                    return changed;
            }
            // A duration of 0 clears the prop on the next drawEffect call, while a negative
            // duration never counts down.
            propTimer = duration;
            applyPropSprite();
            changed = true;
        }
        return changed;
    }

    /**
     * Advances the shot by velocity times delta seconds and re-centres its current frame sprite
     * there, turned to angle + 180.
     */
    public final void move(float delta) {
        position.add(velocity.x * delta, velocity.y * delta);
        posX = position.x;
        posY = position.y;
        frameOffset = 0;
        RenderUtils.drawCenteredAt(sprites[frame + frameOffset], posX, posY);
        sprites[frame + frameOffset].setRotation(angle + 180F);
    }

    /**
     * Turns a target point (f, f1) and a speed i into a velocity from the current centre. A ball
     * at (0, 0) aimed at (10, 10) with speed 100 gets a 45 degree angle and a velocity of about
     * (70.7, 70.7). Scale starts at 1.2 and eases back to 1.0 in drawEffect.
     */
    public final void launch(float f, float f1, int i) {
        expanding = true;
        scaleFactor = 1.2F;
        prevX = posX;
        prevY = posY;
        target.x = f;
        target.y = f1;
        origin.x = prevX;
        origin.y = prevY;
        // direction angle in degrees, converted to radians
        f = (target.sub(origin)).angle() * 0.017453292F;
        velocity.x = MathUtils.cos(f) * (float) i;
        velocity.y = MathUtils.sin(f) * (float) i;
        // target.sub changed target into the offset from origin, so after launch target no longer
        // holds the aimed point; position restarts from the launch point.
        position.set(origin);
    }

    /**
     * Starts power at 190 with a fresh tick timer, and stores f and i in scale and ticks.
     */
    public final void activate(float f, int i) {
        scale = f;
        ticks = i;
        power = 190.0F;
        tickTimer = 0.0F;
    }

    /**
     * Adds i to progress and steps the frame: a negative i moves it back by i, a value from 4 to 9
     * moves it only 2, and anything else moves it by i, with the result wrapped into 0..89. With
     * frame 88 and i = 3 the frame becomes 1. With frame 1 and i = -3 it becomes 89, because any
     * negative result jumps straight to 89.
     */
    public final void addProgress(int i) {
        progress += i;
        if (i < 0) {
            frame += i;
            if (frame < 0) {
                frame = 89;
            }
        } else
        if (i >= 4 && i < 10) {
            frame += 2;
        } else
        {
            frame += i;
        }
        frame %= 90;
    }

    /**
     * Draws shadow sprite 90 offset by (5, 4) from the centre, whereas the placement methods put
     * it at (4, 4).
     */
    public final void drawShadow(SpriteBatch batch) {
        RenderUtils.drawCenteredAt(sprites[90], posX + 5F, posY + 4F);
        sprites[90].draw(batch);
    }

    public final void draw(SpriteBatch batch, float delta) {
        drawEffect(batch, delta, false);
    }

    /**
     * Draws in three tiers, each returning early: an animated prop's looping animation, then a
     * static prop sprite, then the frame sprite with eased scale.
     */
    public final void drawEffect(SpriteBatch batch, float delta, boolean flag) {
        switch (prop) {
            case UniversalProp:
                animTime += delta;
                // Turns by a fixed 4 degrees per call rather than per second, so the spin speed
                // follows the frame rate.
                animOffset += 4F;
                Sprite sprite = (Sprite) animation.getKeyFrame(animTime, true);
                sprite.setRotation(animOffset);
                RenderUtils.drawCenteredAt(sprite, posX, posY);
                sprite.draw(batch);
                return;

            case ArrowBall:
                animTime += delta;
                sprite = (Sprite) animation.getKeyFrame(animTime, true);
                // Pivot at x 21.5 on the sprite's bottom edge, placed on the ball's centre so the
                // sprite swings around it by angle.
                sprite.setOrigin(21.5F, 0.0F);
                sprite.setPosition(posX - 21.5F, posY);
                sprite.setRotation(angle);
                sprite.draw(batch);
                return;

            case FireBall:
                animTime += delta;
                sprite = (Sprite) animation.getKeyFrame(animTime, true);
                sprite.setOrigin((sprite.getWidth() / 2.0F) - 1.0F, sprite.getHeight() / 2.0F);
                RenderUtils.drawCenteredAt(sprite, posX, posY);
                sprite.setRotation(angle + 90F);
                sprite.draw(batch);
                return;

            case LightBall:
                animTime += delta;
                sprite = (Sprite) animation.getKeyFrame(animTime, true);
                RenderUtils.drawCenteredAt(sprite, posX, posY);
                sprite.draw(batch);
                return;

        }
        // Reached only for props without an animation, so animated props never time out here.
        if (propTimer >= 0.0F) {
            propTimer -= delta;
            if (propTimer <= 0.0F) {
                prop = PropType.NoProp;
            }
        }
        switch (prop) {
            case BackProp:
                sprites[9].draw(batch);
                return;

            case SlowProp:
                sprites[8].draw(batch);
                return;

            case PauseProp:
                sprites[6].draw(batch);
                return;

            case ClearAllColorProp:
                sprites[10].draw(batch);
                return;

            case LightBombProp:
                sprites[7].draw(batch);
                return;

            case BombProp:
                sprites[12].draw(batch);
                return;

            case ArrowProp:
                sprites[4].draw(batch);
                return;

            case AimProp:
                sprites[5].draw(batch);
                return;

        }
        // Skipped once progress is negative. Scale eases at 4 per second, so from 1.2 after a
        // launch it reaches 1.0 in 0.05 s.
        if (progress >= 0) {
            if (!expanding) {
                if (scaleFactor < 1.2F) {
                    scaleFactor += delta * 4F;
                }
            } else
            if (scaleFactor > 1.0F) {
                scaleFactor -= delta * 4F;
            } else
            {
                // Snaps to exactly 1.0 so the decrease does not undershoot.
                scaleFactor = 1.0F;
            }
            RenderUtils.drawCenteredAt(sprites[frame + frameOffset], posX, posY);
            sprites[frame + frameOffset].setScale(scaleFactor);
            sprites[frame + frameOffset].draw(batch);
        }
    }

    @Override
    public final void reset() {
        prop = PropType.NoProp;
        frameTimer = 0.0F;
        expanding = true;
        scaleFactor = 1.0F;
        frame = 0;
        removing = false;
        owner = null;
        frameTimer = 0.0F;
        tickTimer = 0.0F;
        paused = false;
        ticks = 0;
        power = 0.0F;
        progress = 0;
        propTimer = -1F;
        active = false;
        lifetime = 600F;
    }

    /**
     * Gives this ball its own copies of the other ball's sprites and takes its type. This ball's
     * sprite array must already be at least as long as the other's, and position and progress are
     * not copied.
     */
    public final void copyFrom(Ball ball1) {
        Sprite asprite[] = ball1.sprites;
        for (int i = 0; i < asprite.length; i++) {
            sprites[i] = new Sprite(asprite[i]);
            sprites[i].setOrigin(sprites[i].getWidth() / 2.0F, sprites[i].getHeight() / 2.0F);
            sprites[i].setRotation(0.0F);
        }

        type = ball1.type;
    }

    public final void setOwner(ChainController chaincontroller) {
        owner = chaincontroller;
    }

    /**
     * Ignored while removing is set.
     */
    public final void setPosition(float af[]) {
        if (!removing) {
            placeSpritesScaled(af);
        }
    }

    /**
     * Tests overlap with a fixed radius of 19 around the centre, whatever the ball's scale.
     */
    public final boolean intersects(Circle circle) {
        tempCircle.x = posX;
        tempCircle.y = posY;
        tempCircle.radius = 19.0F;
        return Intersector.overlaps(circle, tempCircle);
    }

    /**
     * Needs the other ball's progress above 0 and this ball alive. 12996 is 114 squared, so the
     * centres must lie within 114 units.
     */
    public final boolean collidesWith(Ball ball1) {
        if (ball1.progress <= 0) return false;

        float f = posX - ball1.posX;
        float f1 = posY - ball1.posY;
        return Math.abs(f * f + f1 * f1) <= 12996F && isAlive();
    }

    /**
     * Steps frame and progress once each 1/45 s. Leftover time carries over, but one call steps at
     * most once: with delta 0.05 the timer drops to about 0.028, so the next call steps again.
     */
    public final boolean advanceFrame(float delta) {
        frameTimer += delta;
        if (frameTimer >= 0.022222223F) {
            frame++;
            progress++;
            if (frame >= 90) {
                frame = 0;
            }
            frameTimer -= 0.022222223F;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds amount to power each time interval seconds have built up, at most once per call,
     * carrying the remainder.
     */
    public final boolean tick(float delta, float interval, int amount) {
        tickTimer += delta;
        if (tickTimer >= interval) {
            power += amount;
            tickTimer -= interval;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets centre and angle from af = {x, y, angle}, re-centres all 90 frame sprites turned to
     * angle, places the shadow at (4, 4) off centre, and places the prop sprite.
     */
    public final void placeSprites(float af[]) {
        posX = af[0];
        posY = af[1];
        angle = af[2];

        for (int i = 0; i < 90; i++) {
            RenderUtils.drawCenteredAt(sprites[i], posX, posY);
            sprites[i].setRotation(angle + 0.0F);
        }
        RenderUtils.drawCenteredAt(sprites[90], posX + 4F, posY + 4F);
        applyPropSprite();
    }

    /**
     * Raises progress by exactly one, whatever i is.
     */
    public final void incrementProgress(int i) {
        progress++;
    }

    public final PropType getProp() {
        return prop;
    }

    /**
     * Ordinary balls hit when the centres are within 38 units (1444 = 38 squared), while arrow and
     * fire balls test a point ahead of them. Only targets with progress above 0 count.
     */
    public final boolean hitsTarget(Ball ball1) {
        boolean flag = false;
        if (ball1.progress > 0) {
            if (prop != PropType.ArrowBall && prop != PropType.FireBall) {
                float f = posX - ball1.posX;
                float f1 = posY - ball1.posY;
                if (Math.abs(f * f + f1 * f1) <= 1444F) {
                    flag = true;
                }
            } else {
                // arrow and fire balls hit with a point 10 units ahead along their heading
                tipX = posX + MathUtils.cosDeg(angle - 90F) * 10F;
                tipY = posY + MathUtils.sinDeg(angle - 90F) * 10F;
                float dx = tipX - ball1.posX;
                float dy = tipY - ball1.posY;
                // 361 is 19 squared, so the tip must lie within 19 units of the target's centre.
                if (Math.abs(dx * dx + dy * dy) <= 361F) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    public final void setPosX(float x) {
        posX = x;
    }

    /**
     * Like placeSprites, but re-centres only the current frame sprite and turns it to angle + 180.
     */
    public final void setPositionAndAngle(float af[]) {
        posX = af[0];
        posY = af[1];
        angle = af[2];
        frameOffset = 0;
        RenderUtils.drawCenteredAt(sprites[frame + frameOffset], posX, posY);
        sprites[frame + frameOffset].setRotation(angle + 180F);
    }

    public final void setProgress(int i) {
        progress = i;
    }

    /**
     * Returns this for chaining.
     */
    public final Ball resetProgress() {
        progress = 0;
        return this;
    }

    /**
     * Squared distance between the centres, with no square root.
     */
    public final float distanceSquaredTo(Ball ball1) {
        float f = posX - ball1.posX;
        float f1 = posY - ball1.posY;
        return f * f + f1 * f1;
    }

    public final void setPosY(float y) {
        posY = y;
    }

    /**
     * Same as placeSprites, but also resets frameOffset and forces every frame sprite back to
     * scale 1, undoing drawEffect's easing.
     */
    public final void placeSpritesScaled(float af[]) {
        posX = af[0];
        posY = af[1];
        angle = af[2];
        frameOffset = 0;
        for (int i = 0; i < 90; i++) {
            RenderUtils.drawCenteredAt(sprites[i], posX, posY);
            sprites[i].setRotation(angle + 0.0F);
            if (sprites[i].getScaleX() != 1.0F) {
                sprites[i].setScale(1.0F, 1.0F);
            }
        }

        RenderUtils.drawCenteredAt(sprites[90], posX + 4F, posY + 4F);
        applyPropSprite();
    }

    /**
     * True for a ball with progress 0 or less; otherwise true only when its progress exceeds i.
     */
    public final boolean isNotBehind(int i) {
        boolean flag;
        if (progress <= 0) {
            flag = true;
        } else {
            flag = progress > i;
        }
        return flag;
    }

    public final float getPrevX() {
        return prevX;
    }

    public final boolean isProgressClose(Ball ball1) {
        // Compares the progress gap with radius; with radius 38, progresses 100 and 130 are close,
        // and 100 and 140 are not.
        return (float) Math.abs(progress - ball1.progress) <= radius;
    }

    public final float distanceSquaredToPoint(float af[]) {
        float f = posX - af[0];
        float f1 = posY - af[1];
        return f * f + f1 * f1;
    }

    public final void setFrameOffset(int i) {
        frameOffset = i;
    }

    public final float getPrevY() {
        return prevY;
    }

    /**
     * True for equal progress or a gap of at most radius + 8, and false for a null ball; with
     * radius 38, a gap of 46 is near and 47 is not.
     */
    public final boolean isProgressNear(Ball ball1) {
        boolean flag;
        if (ball1 != null) {
            if (progress > ball1.progress) {
                if ((float) (progress - ball1.progress) <= radius + 8F) {
                    flag = true;
                } else {
                    flag = false;
                }
            } else if (progress < ball1.progress) {
                if ((float) (ball1.progress - progress) <= radius + 8F) {
                    flag = true;
                } else {
                    flag = false;
                }
            } else {
                flag = true;
            }
        } else {
            flag = false;
        }
        return flag;
    }

    public final int getProgress() {
        return progress;
    }

    /**
     * Because of the null case in isProgressNear, a null ball counts as far.
     */
    public final boolean isProgressFar(Ball ball1) {
        return !isProgressNear(ball1);
    }

    public final int getPixelProgress() {
        return progress * 16;
    }

    /**
     * Signed gap minus radius, truncated: progress 100, other 50 and radius 38 give 12.
     */
    public final int progressDifference(Ball ball1) {
        return (int) ((float) (progress - ball1.progress) - radius);
    }

    public final int getType() {
        return type;
    }

    public final float getAngle() {
        return this.angle;
    }

    public final boolean isExpired() {
        return power <= 0.0F;
    }

    /**
     * Tests against a 480 by 800 area; points on the edges count as inside.
     */
    public final boolean isOutOfBounds() {
        return posX > 480F || posX < 0.0F || posY < 0.0F || posY > 800F;
    }

    public final boolean isBombProp() {
        return prop == PropType.BombProp;
    }

    public final boolean isClearAllColorProp() {
        return prop == PropType.ClearAllColorProp;
    }

    public final boolean isArrowBall() {
        return prop == PropType.ArrowBall;
    }

    public final boolean isFireBall() {
        return prop == PropType.FireBall;
    }

    public final boolean isLightBall() {
        return prop == PropType.LightBall;
    }

    public final boolean isUniversalProp() {
        return prop == PropType.UniversalProp;
    }

    public final boolean isStoneProp() {
        return prop == PropType.StoneProp;
    }

    /**
     * Maps power to a level: 30 or more gives -4, 15 up to 30 gives -6, 5 up to 15 gives -4, and
     * below 5 gives -1.
     */
    public final int getBlinkLevel() {
        int i = -4;
        if (!(power >= 30F)) {
            if (power >= 15F) {
                i = -6;
            } else if (!(power >= 5F)) {
                i = power >= 0.0F ? -1 : -1;
            }
        }
        return i;
    }

    public final float getPosX() {
        return posX;
    }

    public final float getPosY() {
        return posY;
    }

    public final float getCenterX() {
        return posX;
    }

    public final float getCenterY() {
        return posY;
    }

    /**
     * Remembers the current progress and blocks setPosition until stopRemoving.
     */
    public final void startRemoving() {
        removing = true;
        savedProgress = progress;
    }

    public final boolean isRemoving() {
        return removing;
    }
}
