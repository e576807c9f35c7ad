/*
 * Moves a chain of pooled, coloured balls along a level track, fed by a spawn counter and driven
 * by the state held in the BallManager. update is the per-frame entry: it advances the tween and
 * happen schedulers, spawns balls at the rear, moves stuck balls and closing links, and then runs
 * the state step in updateState. Shots from the board arrive through handleTap, which inserts a
 * ball or fires a special effect, while tryPopGroup, popBalls and the other pop methods take balls
 * out and return them to the static per-type pools. The list of balls is kept in ascending track
 * progress, so index 0 is the rearmost and newest ball and the last entry is the lead ball.
 * initPools must run before any instance is built, because the constructor already draws balls
 * from the pools.
 */
package com.game.chain;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.game.actors.AtlasLoader;
import com.game.actors.MovingActor;
import com.game.actors.RenderUtils;
import com.game.app.core.play.ball.ActionBinding;
import com.game.app.core.play.ball.Ball;
import com.game.app.core.play.ball.BallAccessor;
import com.game.app.core.play.ball.BallMessageHandler;
import com.game.app.core.play.ball.BallPool;
import com.game.app.core.play.ball.PropType;
import com.game.paint.LevelPainter;
import com.game.happen.HappenTarget;
import com.game.happen.HappenScheduler;
import com.d.frog.level.SpellCaster;
import com.game.app.core.logic.sound.SoundEventListener;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.TweenCallback;
import com.badlogic.gdx.math.Circle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

public final class ChainController implements HappenTarget
{
	private BallManager stateMachine;				 
	private LevelSetup ballCounter;					
	/**
	 * Ordered from rear to front by progress; spawns go in with addFirst, and the danger and
	 * success checks read getLast.
	 */
	private LinkedList balls;						
	/**
	 * Balls set moving after a link closes; while one of them is the rear ball, the chain's own
	 * advance is held back.
	 */
	private LinkedList stuckBalls;					
    /**
     * BallLink pairs of balls across a gap; inactive links are pruned at the end of each update.
     */
    private LinkedList links;						

	/**
	 * Indexed by Ball.getType, and shared by every instance because it is static; with six slots,
	 * each type drawn into randomTable must lie in 0 to 5.
	 */
	private static BallPool[] pools = new BallPool[6];
	private static final PropType[] chainProps = {PropType.BackProp, PropType.SlowProp, PropType.PauseProp, PropType.ClearAllColorProp, PropType.UniversalProp, PropType.LightBombProp, PropType.BombProp, PropType.ArrowProp, PropType.AimProp};
    /**
     * Used only to fill randomTable, while the per-instance rng picks props and effect positions.
     */
    private static final Random random = new Random();	
    private Random rng;										

    private LevelPiece track;			
    private LevelPainter effects;						
    private SoundEventListener sounds;				
    private SpellCaster board;					
	private Sprite[] sprites;							
	/**
	 * Scratch x, y and angle values handed to placeSpritesScaled when a shot ball is inserted.
	 */
	private float[] position;						
	/**
	 * Time accumulated toward the next chain step; update sets it to -0.3 to add a pause before
	 * the next advance.
	 */
	private float advanceTime;					
	/**
	 * Set to 0.2 when a stuck ball expires; while it decays, advanceChain stretches the step
	 * interval.
	 */
	private float bounceTime;					
    private int randomIndex;						
	/**
	 * Holds 100 pre-drawn ball types that nextRandom cycles through, so the colour sequence
	 * repeats every 100 draws until initChain refills it.
	 */
	private int[] randomTable;						
	/**
	 * Track progress of each title sprite, which drawBalls uses to choose the layer for that
	 * sprite.
	 */
	private int[] spriteOffsets;					
	private Vector2 scratchA;								
	private Vector2 scratchB;								
	private Vector2 scratchC;								
	private Vector2 scratchD;								
    private float backTimer;					
    /**
     * Shared by InitState and OverState through tickTimer, so both roll the chain on the same
     * clock.
     */
    private float propTimer;					
    private float elapsed;						
    private int endPosition;						
    private int spacing;							
    private float titleTimer;						
    private int titleOffset;						
    private float successTimer;						
    private int successIndex;						
    /**
     * Counts update calls, not seconds, so the delay before the lost chain rolls out depends on
     * the frame rate.
     */
    private int initCountdown;						
    /**
     * The lead ball's progress, taken after each normal update; SuccessState then reuses it as a
     * cursor that walks to the track end, and isPassed reads it.
     */
    private int progress;							
    /**
     * Runs insertion tweens and the delayed miss callbacks; killAll on game over and on reset
     * drops any that are still pending.
     */
    private TweenManager actions;				
    /**
     * Schedules the HappenTarget callbacks; popBalls clears it each time balls are popped.
     */
    private HappenScheduler tweens;

    private GameController listener;						

	/**
	 * Every field has to be set before initChain runs at the end, because that call uses
	 * randomTable, rng, the track, the counter and the static pools.
	 */
	public ChainController(LevelPiece track, SpellCaster board, SoundEventListener sounds, LevelPainter effects, BallManager stateMachine, LevelSetup ballCounter, Sprite tex)
	{
		this.scratchA = new Vector2();
		this.scratchB = new Vector2();
		this.scratchC = new Vector2();
		this.scratchD = new Vector2();
        this.randomTable = new int[100];
		this.board = board;
		this.rng = new Random();
		this.position = new float[3];
		this.spriteOffsets = new int[12];
		this.randomIndex = 0;
		this.propTimer = 0.0F;
        this.backTimer = 0.0F;
        this.spacing = 40;
        this.elapsed = 0.0F;
        this.titleOffset = 0;
        this.titleTimer = 0.0F;
        this.successIndex = 1;
        this.successTimer = 0.0F;
        this.initCountdown = 60;
        this.progress = 0;
        this.endPosition = 0;
		this.advanceTime = 0.0F;
		this.bounceTime = 0.0F;
        this.balls = new LinkedList();
        this.links = new LinkedList();
        this.stuckBalls = new LinkedList();
        this.sprites = new Sprite[12];
        this.track = track;
		this.effects = effects;
		this.sounds = sounds;
        this.tweens = new HappenScheduler();
        this.tweens.attach(this);
        this.stateMachine = stateMachine;
        // The counter is wrapped in a new LevelSetup built from the given one; setSpawned and
        // countSpawn then act on that wrapper.
        this.ballCounter = new LevelSetup(ballCounter);
        for(int i = 0; i < 12; i++)
		{
			// Cuts twelve 27-pixel frames side by side from the texture for the title animation.
			sprites[i] = new Sprite(tex, i * 27, 0, 27, 27);
			sprites[i].setSize(27F, 27F);
		}
        // Replaces slots 6 to 11 with copies of slots 5 down to 0, for example slot 6 gets frame 5
        // and slot 11 gets frame 0, so the second half mirrors the first.
        for(int i = 6; i < 12; i++)
		{
			sprites[i] = new Sprite(sprites[12 - i - 1]);
			sprites[i].setSize(27F, 27F);
		}
        actions = new TweenManager();
        // The registration is global to the tween engine; the tween type 4 used in insertBall goes
        // through this accessor.
        Tween.registerAccessor(Ball.class, new BallAccessor());
		initChain();
	}

	/**
	 * The type must be a valid pool index from 0 to 5, and initPools must have run.
	 */
	public static Ball obtainBall(int type)
	{
		return (Ball)pools[type].obtain();
	}

	/**
	 * Puts a shot ball into the list at index pos and onto the track at ballPos, then starts a
	 * Quad.IN tween lasting board.getRange() seconds that carries it to its track position with a
	 * BallMessageHandler callback.
	 */
	private Ball insertBall(int pos, Ball newBall, int ballPos, Ball target, boolean isAfter, float[] targetPoint)
	{
        newBall.setOwner(this);
        // The angle is taken before placeOnTrack moves the ball, so it still points from the
        // target point back toward where the shot came from.
        double launchAngle = Math.atan2(newBall.getPosY() - targetPoint[1], newBall.getPosX() - targetPoint[0]);
        // Leads the chain's movement: in BackState the slot moves 12 back, and in NormalState it
        // moves maxLevel times 2 forward, for example 10 when maxLevel is 5.
        if(stateMachine.getState() == LevelLayer.BackState) ballPos -= 12;
        else
        if(stateMachine.getState() == LevelLayer.NormalState) ballPos += board.getMaxLevel() * 2;
        newBall.setProgress(ballPos);
        balls.add(pos, newBall);
        board.stopShooting();
        placeOnTrack(newBall);
        float startX = newBall.getPosX();
        float startY = newBall.getPosY();
        float startAng = newBall.getAngle();
        newBall.startRemoving();
        target.getAngle();
        Tween.to(newBall, 4, board.getRange() * 1.0F).target(startX, startY, startAng).ease(Quad.IN).setCallback(new BallMessageHandler()).setUserData(this).start(actions);
        sounds.playInsert();
        // Puts the ball's sprites 38 units from the target along the incoming direction, turned 45
        // degrees from the track angle.
        float spriteX = (float)(targetPoint[0] + 38D * Math.cos(launchAngle));
        float spriteY = (float)(targetPoint[1] + 38D * Math.sin(launchAngle));
		position[0] = spriteX;
		position[1] = spriteY;
		position[2] = (float)(startAng + 45D);
        newBall.placeSpritesScaled(position);
		return newBall;
	}

	/**
	 * Moves startBall forward by amount, then walks toward the front, keeping each ball one radius
	 * ahead of the ball before it. It returns the ball where the push stopped, null if it ran off
	 * the end of the list, if startBall is not in the list or if a ball is still being inserted,
	 * and null as well when startBall is null.
	 */
	private Ball pushChain(Ball startBall, int amount, LinkedList ballList)
	{
		Ball resultBall = null;
		if(startBall != null)
		{
			Ball prevBall = null;
			int progressDiff = 0;
			int step = 1;
			int startIndex = ballList.indexOf(startBall);
			int minDiff = (int)Ball.radius;
			if(startIndex >= 0)
			{
				for(; startIndex < ballList.size(); startIndex++)
				{
					Ball currentBall = (Ball)ballList.get(startIndex);
					if(currentBall.isRemoving())
						return null;
					if(step != 0)
					{
                        currentBall.addProgress(amount);
						placeOnTrack(currentBall);
						step = 0;
					} else
					{
                        // For example, with a radius of 30, if the previous ball was pushed 3 so
                        // the gap fell to 27, this ball is pushed 3; a gap of 31 with amount 2 is
                        // pulled back by 1; a gap of 40 is more than amount and ends the push.
                        progressDiff = currentBall.getProgress() - prevBall.getProgress();
						if(progressDiff == minDiff)
						{
                            return currentBall;
						} else
						if(progressDiff < minDiff)
						{
                            // From here on, amount holds the correction just applied, so the next
                            // gap is compared against it.
                            amount = minDiff - progressDiff;
                            currentBall.addProgress(amount);
							placeOnTrack(currentBall);
						} else
						if(progressDiff > minDiff)
						{
							if(Math.abs(minDiff - progressDiff) > Math.abs(amount))
							{
                                return currentBall;
							} else
							{
                                amount = minDiff - progressDiff;
                                currentBall.addProgress(amount);
								placeOnTrack(currentBall);
							}
						} else
						{
							currentBall = prevBall;
						}
					}
					prevBall = currentBall;
				}

			} else
			{
				return null;
			}
		}
		return resultBall;
	}

	/**
	 * Moves the chain forward one step per rule interval; speedState 0 is normal speed and 1 is
	 * slow.
	 */
	private void advanceChain(float deltaTime, int speedState)
	{
        if(balls.isEmpty())
            return;
        advanceTime += deltaTime;
		int ballIndex = 0;
        Ball headBall = (Ball)balls.get(ballIndex);
        LevelPiece levelPiece = track;
        int headIndex = balls.indexOf(headBall);
        Ball lastInGroup;
        // Finds the front ball of the group touching the rear, because the track rule for speed is
        // read at that ball's progress.
        for(lastInGroup = headBall; headIndex + 1 < balls.size(); ++headIndex)
        {
            Ball nextRef = (Ball)balls.get(headIndex + 1);
            if(!nextRef.isProgressClose(lastInGroup))
                break;
            lastInGroup = nextRef;
        }

        RuleEntry rule = levelPiece.getRule(lastInGroup.getProgress(), speedState);
        float advanceInterval = rule.getInterval();
        int advanceAmount = rule.getAmount();
        if(bounceTime > 0.0F)
        {
            bounceTime -= deltaTime;
            // Stretches the interval while bounceTime decays, for example adding 0.5 seconds when
            // 0.1 remains.
            advanceInterval += bounceTime / 0.2F;
        }

        if(advanceTime >= advanceInterval)
        {
            // Only one interval is taken off per call, so the chain moves at most one step per
            // frame.
            advanceTime -= advanceInterval;
            // The push starts at the rear, so only the group connected to it moves; groups further
            // ahead stay still.
            pushChain(headBall, advanceAmount, balls);
            Ball lastBall = (Ball)balls.getLast();
            // The lead ball passing the danger progress loses the level: the board is disabled and
            // pending tweens are dropped.
            if(lastBall.getProgress() > track.getDangerProgress())
            {
                stateMachine.setState(LevelLayer.OverState);
                board.disable();
                actions.killAll();
            }
        }
	}

	/**
	 * Clears any old pools, builds a fresh pool for each type and cycles 20 obtain and free pairs
	 * through each one.
	 */
	public static void initPools(AtlasLoader sheet)
	{
		for(int i = 0; i < pools.length; i++)
		{
			if(pools[i] != null)
				pools[i].clear();
			pools[i] = new BallPool(i, sheet);
			for(int j = 0; j < 20; j++)
				pools[i].free((Ball)pools[i].obtain());
		}

	}

	/**
	 * sourceBall itself is included when it is in the list and alive.
	 */
	private void collectMatching(Ball sourceBall, LinkedList resultList)
	{
		for(int i = 0; i < balls.size(); i++)
		{
			Ball currentBall = (Ball)balls.get(i);
			if(currentBall.getType() == sourceBall.getType() && currentBall.isAlive())
				resultList.add(currentBall);
		}

	}

	/**
	 * Applies each popped ball's prop, takes the balls out of the chain, sets off bombs, shows the
	 * pop effect and returns the balls to their pools. The caller's list is cleared at the end, so
	 * it cannot be reused afterwards.
	 */
	private void popBalls(LinkedList ballList, boolean bombEffect, int resetPos)
	{
		int i;
		Ball ball;
		for(i = 0; i < ballList.size(); i++)
		{
			ball = (Ball)ballList.get(i);
			// Props are applied in list order, so a later state prop overrides a state an earlier
			// one set; UniversalProp and BombProp have no branch in this pass.
			if(ball.getProp() == PropType.BackProp)
			{
				stateMachine.setState(LevelLayer.BackState);
				effects.showPropEffect(LevelLayer.BackState, ball);
				sounds.playBack();
			} else
			if(ball.getProp() == PropType.PauseProp)
			{
				stateMachine.setState(LevelLayer.PauseState);
				effects.showPropEffect(LevelLayer.PauseState, ball);
				sounds.playPause();
			} else
			if(ball.getProp() == PropType.SlowProp)
			{
				stateMachine.setState(LevelLayer.SlowState);
				effects.showPropEffect(LevelLayer.SlowState, ball);
				sounds.playSlow();
			} else
			if(ball.getProp() == PropType.ArrowProp)
				board.switchToArrow();
			else
			if(ball.getProp() == PropType.ClearAllColorProp)
			{
				board.switchToClear();
			} else
			{
				if(ball.getProp() == PropType.AimProp)
				{
					board.triggerShake();
					continue;
				}
				if(ball.getProp() == PropType.LightBombProp)
					board.switchToFire();
			}
		}

        HappenScheduler localManager = tweens;
        // Any callbacks already scheduled are dropped whenever balls pop.
        localManager.clearHappens();
		for(i = 0; i < ballList.size(); i++)
		{
			ball = (Ball)ballList.get(i);
            // Several callers have already removed these balls, and for them this remove finds
            // nothing and leaves the list as it is.
            balls.remove(ball);
		}

		for(i = 0; i < ballList.size(); i++)
		{
			ball = (Ball)ballList.get(i);
            // Bombs go off only after every popped ball has left the chain.
            if(ball.isBombProp())
            {
                sounds.playExplosion();
                stateMachine.triggerBomb(ball);
            }
		}

		if(!ballList.isEmpty())
			effects.showPop(ballList, resetPos, new PopCallback(this));
		for(i = 0; i < ballList.size(); i++)
		{
			ball = (Ball)ballList.get(i);
			// Each ball goes back to the pool for its own type.
			pools[ball.getType()].free(ball);
		}

        ballList.clear();
	}

    /**
     * Every getInterval(2) seconds, moves every ball 24 progress forward and returns true; an
     * empty list never ticks and leaves the timer alone.
     */
    private boolean tickTimer(float deltaTime, LinkedList ballList)
    {
        if(ballList.isEmpty())
            return false;
        propTimer += deltaTime;
        if(propTimer >= track.getInterval(2))
        {
            propTimer -= track.getInterval(2);
            for(int i = 0; i < ballList.size(); i++)
            {
                Ball currentBall = (Ball)ballList.get(i);
                currentBall.addProgress(24);
                placeOnTrack(currentBall);
            }
            return true;
        } else
        {
            return false;
        }
    }

	/**
	 * Realigns the chain around startBall after its progress has changed, with the sign of
	 * moveAmount dropped. The forward pass shifts each following ball back by its
	 * progressDifference to the ball before it, which then becomes moveAmount. It stops at a ball
	 * being inserted, at a difference that is not positive, or at a difference that exceeds
	 * moveAmount by 8 or more. The backward pass pulls earlier balls along while the difference is
	 * negative, and it returns the index-0 ball only when the pass reaches it.
	 */
	private Ball pullBack(Ball startBall, int moveAmount, LinkedList ballList)
	{
		Ball resultBall = null;
		if(startBall != null && moveAmount != 0)
		{
			if(moveAmount < 0)
				moveAmount *= -1;
			Ball prevBall = null;
			int progressDiff = 0;
			int startIndex = ballList.indexOf(startBall);
			if(startIndex >= 0)
			{
				for(int i = startIndex; i < ballList.size(); i++)
				{
					Ball currentBall = (Ball)ballList.get(i);
					if(currentBall.isRemoving())
						break;
					if(prevBall == null)
					{
						placeOnTrack(currentBall);
					} else
					{
						progressDiff = currentBall.progressDifference(prevBall);
						if(moveAmount > 0 && progressDiff - moveAmount >= 8)
							break;
						if(progressDiff <= 0)
							break;
                        currentBall.addProgress(progressDiff * -1);
						placeOnTrack(currentBall);
                        moveAmount = progressDiff;
					}
					prevBall = currentBall;
				}

				prevBall = null;
				for(int i = startIndex; i >= 0; i--)
				{
					Ball currentBall = (Ball)ballList.get(i);
					if(currentBall.isRemoving())
						return resultBall;
					if(prevBall == null)
					{
						placeOnTrack(currentBall);
					} else
					{
						progressDiff = prevBall.progressDifference(currentBall);
						if(progressDiff >= 0)
							return resultBall;
                        currentBall.addProgress(progressDiff);
						placeOnTrack(currentBall);
						if(i == 0) return currentBall;
					}
					prevBall = currentBall;
				}

				return resultBall;
			}
			return resultBall;
		}
		return resultBall;
	}

	private void updateState(float deltaTime)
	{
		boolean isTitleDone = false;
        switch(stateMachine.getState())
        {
            // In these states the chain does not move at all.
            case PauseState:
	        case TimeUpState:
            {
                return;
            }
	        // Steps every ball by getStep(2) each interval, from the rear until a ball that is
	        // still being inserted; leaving BackState is handled elsewhere.
	        case BackState:
	        {
		        backTimer += deltaTime;
		        if(backTimer >= track.getInterval(2))
		        {
			        backTimer -= track.getInterval(2);
			        for(int i = 0; i < balls.size(); i++)
			        {
				        Ball currentBall = (Ball)balls.get(i);
				        if(currentBall.isRemoving())
					        break;
                        currentBall.addProgress(track.getStep(2));
				        placeOnTrack(currentBall);
			        }

		        }
		        return;
	        }
	        // After the countdown, rolls the whole chain forward and moves to GameOverState once
	        // even the rear ball is past the track end.
	        case OverState:
	        {
		        board.stopShooting();
		        if(initCountdown > 0)
		        {
			        initCountdown--;
			        break;
		        }
		        if(tickTimer(deltaTime, balls))
		        {
                    Ball firstBall1 = (Ball)balls.getFirst();
                    int firstBallPos = firstBall1.getProgress();
			        if(firstBallPos > track.getLength())
				        stateMachine.setState(LevelLayer.GameOverState);
		        }
		        return;
	        }
	        // Every getInterval(4) seconds, moves the twelve title sprites one spacing forward,
	        // each 40 behind the one before it; for example, at titleOffset 120, sprite 0 sits at
	        // 120 and sprite 11 at -320.
	        case TitleState:
	        {
		        titleTimer += deltaTime;
		        if(titleTimer > track.getInterval(4))
		        {
			        titleTimer -= track.getInterval(4);
			        titleOffset += spacing;
			        for(int i = 0; i < 12; i++)
			        {
				        float[] pos = track.getPoint(titleOffset - spacing * i);
				        RenderUtils.drawCenteredAt(sprites[i], pos[0], pos[1]);
				        spriteOffsets[i] = titleOffset - spacing * i;
			        }

			        // The title finishes once the lead sprite is more than 100 past the track
			        // length.
			        if(titleOffset - 100 > track.getLength())
				        isTitleDone = true;
		        }
		        if(isTitleDone)
		        {
			        stateMachine.setState(LevelLayer.InitState);
			        successIndex = 1;
                }
		        return;
	        }
	        // Rolls the chain laid out at negative progress by initChain forward until its rear
	        // ball reaches 0, and then normal play begins.
	        case InitState:
	        {
                if(tickTimer(deltaTime, balls))
                {
                    Ball firstBall3 = (Ball)balls.getFirst();
                    int firstBallPos = firstBall3.getProgress();
                    if(firstBallPos >= 0)
                        stateMachine.setState(LevelLayer.NormalState);
                }
		        return;
	        }
	        case NormalState:
	        {
		        advanceChain(deltaTime, 0);
		        return;
	        }
	        case SlowState:
	        {
		        advanceChain(deltaTime, 1);
		        return;
	        }
	        // Every 0.1 seconds, walks one ball diameter further from where the lead ball ended
	        // and shows a score that climbs 10, 20 up to 50 and then starts again at 10.
	        case SuccessState:
	        {
		        successTimer += deltaTime;
		        if(successTimer > 0.1F)
		        {
			        successTimer -= 0.1F;
                    progress += Ball.radius * 2;
			        if(progress > track.getLength())
			        {
				        stateMachine.setState(LevelLayer.GamePassState);
				        break;
			        }
			        float[] pos = track.getPoint(progress);
			        if(successIndex >= 6)
				        successIndex = 1;
			        effects.showScore(successIndex * 10, pos[0], pos[1]);
			        sounds.playPop();
			        successIndex++;
		        }
		        break;
	        }
	        case GameOverState:
	        {
		        break;
	        }
	        // Any state not listed above advances at normal speed.
	        default:
	        {
		        advanceChain(deltaTime, 0);
		        break;
	        }
        }
	}

	/**
	 * When a link already holds either ball, that link is rebound to both balls and turned on
	 * again, and it keeps its old count; otherwise a new link is added with matchCount.
	 */
	private void linkPair(Ball firstBall, Ball secondBall, int matchCount)
	{
		for(int i = 0; i < links.size(); i++)
		{
			BallLink link = (BallLink)links.get(i);
            if(link.second == secondBall || link.first == firstBall)
			{
                link.second = secondBall;
				link.first = firstBall;
                link.active = true;
                return;
			}
		}
        links.add(new BallLink(this, firstBall, secondBall, matchCount));
    }

    /**
     * Has to follow every change of progress, because drawing and the hit tests use the stored
     * position, not the progress.
     */
    private void placeOnTrack(Ball ball)
	{
		float[] pos = track.getPoint(ball.getProgress());
        ball.setPosition(pos);
	}

    // true when the position lies outside every range returned by the track
    private boolean isValidIndex(int position)
	{
		boolean isOutOfRange = true;
		ArrayList indexRanges = track.getHiddenRanges();
		for(int i = 0; i < indexRanges.size(); i++)
			if(position >= ((int[])indexRanges.get(i))[0] && position <= ((int[])indexRanges.get(i))[1])
				isOutOfRange = false;

		return isOutOfRange;
	}

	/**
	 * Requires initPools to have run, since every slot is dereferenced.
	 */
	public static void clearPools()
	{
		for(int i = 0; i < pools.length; i++)
			pools[i].clear();

	}

	private int nextRandom()
	{
        if(randomIndex >= 100)
            randomIndex = 0;
        return randomTable[randomIndex++];
	}

	/**
	 * Lays out getBallTotal balls one radius apart, ending one radius before 0; for example three
	 * balls with a radius of 30 sit at -90, -60 and -30. The spawned count is then set to the
	 * total, so spawning continues only if the counter allows more.
	 */
	private void initChain()
	{
        for(int i = 0; i < 100; i++)
            randomTable[i] = random.nextInt(Ball.count);
        randomIndex = 0;
        for(int i = 0; i < ballCounter.getBallTotal(); i++)
		{
			Ball ball = nextBall();
            ball.setProgress((int)(i * Ball.radius - ballCounter.getBallTotal() * Ball.radius));
            balls.add(ball);
			placeOnTrack(ball);
		}
        ballCounter.setSpawned(ballCounter.getBallTotal());
    }

	// each ball the chain sends carries a prop (one popBalls acts on, or universal) with the chance of the level's normal rule, 1/bf
	private Ball nextBall()
	{
		Ball ball = (Ball)pools[nextRandom()].obtain();
		// The prop is picked uniformly from the nine entries of chainProps.
		if(rng.nextFloat() < track.getChance(0))
			ball.setProp(chainProps[rng.nextInt(chainProps.length)], false, -1);
		return ball;
	}

	/**
	 * Stuck balls and links may still refer to these balls, so reset and restart clear those lists
	 * as well.
	 */
	private void freeAllBalls()
	{
        for(int i = 0; i < balls.size(); i++)
		{
			Ball ball = (Ball)balls.get(i);
			pools[ball.getType()].free(ball);
		}
        balls.clear();
    }

	public final LevelPiece getTrack()
	{
		return track;
	}

	public final void update(float deltaTime)
	{
		// When play is not running, only the state step runs, which covers the title, the rolling
		// out and the success walk.
		if(stateMachine.isPlaying())
		{
            tweens.update(deltaTime);
            actions.update(deltaTime);
			if(stateMachine.isSpawning())
			{
				// The level is won only when the counter is used up and the chain is empty.
				if(ballCounter.isExhausted())
				{
                    if(balls.isEmpty())
					{
						stateMachine.setState(LevelLayer.SuccessState);
					}
				} else
                if(!balls.isEmpty())
				{
                    Ball firstBall = (Ball)balls.getFirst();
                    // At most one ball is added per update; when the rear ball is between 0 and
                    // one radius, the new ball goes one radius behind it, at negative progress.
                    if(firstBall.getProgress() > Ball.radius)
					{
						balls.addFirst(nextBall());
                        placeOnTrack((Ball)balls.getFirst());
						ballCounter.countSpawn();
                    } else
                    if(firstBall.getProgress() >= 0)
					{
                        Ball newBall = nextBall();
                        newBall.setProgress((int)(firstBall.getProgress() - Ball.radius));
                        balls.addFirst(newBall);
                        placeOnTrack((Ball)balls.getFirst());
						ballCounter.countSpawn();
					}
				} else
				{
					balls.addFirst(nextBall());
                    placeOnTrack((Ball)balls.getFirst());
					ballCounter.countSpawn();
				}
			}
            boolean hasActivity = false;
            int i;
            // hasActivity marks that the rear ball is moving on its own, and while it is set the
            // chain's advance and state step are skipped.
            for(i = 0; i < stuckBalls.size(); i++)
			{
                Ball ball = (Ball)stuckBalls.get(i);
                if(balls.size() > 0 && ball.equals((Ball) balls.getFirst()))
					hasActivity = true;
			}

            for(i = 0; i < stuckBalls.size(); i++)
			{
                Ball ball = (Ball)stuckBalls.get(i);
                int moveAmount = ball.getBlinkLevel();
				// tick uses the ball's blink level as the amount to move; when it reports a step,
				// the ball moves by that amount and pullBack realigns its neighbours.
				if(ball.tick(deltaTime, moveAmount, track.getStep(5)))
				{
                    ball.addProgress(moveAmount);
                    Ball frontBall = pullBack(ball, moveAmount, balls);
                    if(frontBall != null)
					{
                        if(balls.size() > 0 && frontBall.equals((Ball) balls.getFirst()))
							hasActivity = true;
					}
				}
				if(ball.isExpired())
                {
                    stuckBalls.remove(ball);
					bounceTime = 0.2F;
					// The loop stops after removing a ball, so at most one stuck ball expires per
					// update and no ball is skipped by the shifted indexes.
					break;
				}
			}

            for(i = 0; i < links.size(); i++)
			{
                BallLink link = (BallLink)links.get(i);
                // When the second ball's timer fires, it closes toward the ball behind it: the
                // whole gap if that is smaller than the step, otherwise one step; a rear ball
                // simply moves one step.
                if(link.second.tick(deltaTime, track.getInterval(5), track.getStep(5)))
				{
                    Ball secondBall = link.second;
                    int jumpAmount = track.getStep(5);
                    int resetAmount = 0;
                    LinkedList ballList = balls;
                    int ballIndex = ballList.indexOf(secondBall);
					if(ballIndex < 0)
                        resetAmount = 0;
					else
					if(ballIndex == 0)
					{
                        secondBall.addProgress(jumpAmount);
                        resetAmount = jumpAmount;
					} else
					{
						Ball prevBall = (Ball)ballList.get(ballIndex - 1);
						resetAmount = secondBall.progressDifference(prevBall);
						if(resetAmount <= 0)
                            resetAmount = 0;
						else
						if(resetAmount < Math.abs(jumpAmount))
							secondBall.addProgress(resetAmount * -1);
						else
						{
                            secondBall.addProgress(jumpAmount);
                            resetAmount = jumpAmount;
						}
					}
                    pullBack(link.second, resetAmount, balls);
                    boolean isClosed = false;
                    if(link.owner.balls.indexOf(link.second) <= 0)
                        isClosed = true;
					else
                        isClosed = ((Ball)link.owner.balls.get(link.owner.balls.indexOf(link.second) - 1)).isProgressClose(link.second);
					// Once the gap has closed, the link ends, and the rearmost ball of the newly
					// joined group is found so that it can keep sliding if the link is persistent.
					if(isClosed)
					{
                        link.active = false;
                        Ball nextBall = link.second;
                        int nextIndex = balls.indexOf(nextBall) - 1;
						for(; nextIndex >= 0; nextIndex--)
						{
                            Ball currentBall = (Ball)balls.get(nextIndex);
							if(!currentBall.isProgressClose(nextBall))
								break;
                            nextBall = currentBall;
                        }

                        // The link count is passed as resetPos for the pop or miss effect, and no
                        // tween is scheduled on a miss.
                        if(tryPopGroup(link.second, link.count, false))
						{
							sounds.playCombo();
                            // A ball that was popped must not be added to the stuck list.
                            if(balls.indexOf(nextBall) == -1)
                                nextBall = null;
						} else
						{
							sounds.playInsert();
						}
                        if(nextBall != null && link.isPersistent())
						{
                            stuckBalls.add(nextBall);
                            nextBall.activate(track.getInterval(5), track.getStep(5));
                        }
					}
				}
			}

            if(!links.isEmpty())
			{
                // Inactive links are removed here with the iterator, rather than inside the index
                // loop above.
                for(Iterator iter = links.iterator(); iter.hasNext();)
                    if(!((BallLink) iter.next()).active)
                        iter.remove();

            }
            if(hasActivity)
				advanceTime = -0.3F;
            // With an empty chain the state step is skipped; the spawn branch then ends the level
            // instead.
            if(!balls.isEmpty() && !hasActivity)
			{
				updateState(deltaTime);
                Ball lastBall = (Ball)balls.getLast();
                progress = lastBall.getProgress();
			}
		} else
		{
			updateState(deltaTime);
		}
	}

	/**
	 * Pops every ball whose shape intersects the circle.
	 */
	public final void removeInSphere(float centerX, float centerY, float radius)
	{
		Circle sphere = new Circle(centerX, centerY, radius);
		LinkedList matchList = new LinkedList();
        for(int i = 0; i < balls.size(); i++)
            if(((Ball)balls.get(i)).intersects(sphere))
                matchList.add((Ball) balls.get(i));

		for(int i = 0; i < matchList.size(); i++)
            balls.remove(matchList.get(i));

		popBalls(matchList, false, 0);
	}

	/**
	 * Draws only the shadows; the balls themselves come from drawBalls.
	 */
	public final void draw(SpriteBatch batch)
	{
        for(int i = 0; i < balls.size(); i++)
		{
            Ball ball = (Ball)balls.get(i);
            ball.drawShadow(batch);
		}
	}

	/**
	 * progThreshold 1 draws the items on the track's top layer and 2 draws the rest, and outside
	 * the title only balls of typeFilter are drawn. In layer 2, the lead ball is drawn with
	 * drawEffect.
	 */
	public final void drawBalls(SpriteBatch batch, int progThreshold, int typeFilter, float param)
	{
        if(stateMachine.getState() == LevelLayer.TitleState)
		{
			int index = 0;
			for(int i = 0; i < sprites.length; i++)
			{
				if(progThreshold == 1 && track.isOnTopLayer(spriteOffsets[index]))
					sprites[i].draw(batch);
				else
				if(progThreshold == 2 && !track.isOnTopLayer(spriteOffsets[index]))
					sprites[i].draw(batch);
				index++;
			}

		} else
		{
			for(int i = 0; i < balls.size(); i++)
			{
                Ball ball = (Ball)balls.get(i);
                if(ball.isNotBehind(track.getLength()) || ball.getType() != typeFilter)
					continue;
				if(progThreshold == 1 && track.isOnTopLayer(ball.getProgress()))
				{
					ball.draw(batch, param);
					continue;
				}
				if(progThreshold == 2 && !track.isOnTopLayer(ball.getProgress()))
				{
                    if(i == balls.size() - 1) ball.drawEffect(batch, param, false);
                    else
                        ball.draw(batch, param);
				}
            }
        }
	}

	/**
	 * If the ball behind is near the inserted one, that ball becomes the base instead. A near ball
	 * ahead is then set to base plus halfRadius, and pushChain adds the same amount again. For
	 * example, with base 100 and halfRadius 15, that ball ends at 130 and the balls after it are
	 * spaced from there.
	 */
	public final void settleBall(Ball insertedBall)
	{
		placeOnTrack(insertedBall);
		int ballIndex = balls.indexOf(insertedBall);
		if(ballIndex > 0)
		{
			Ball prevBall = (Ball)balls.get(ballIndex - 1);
			if(insertedBall.isProgressNear(prevBall))
			{
				ballIndex--;
				insertedBall = prevBall;
			}
		}
		ballIndex++;
		if(ballIndex < balls.size())
		{
			int baseProgress = insertedBall.getProgress();
			int targetProgress = (int)Ball.halfRadius + baseProgress;
			Ball nextBall = (Ball)balls.get(ballIndex);
			if(nextBall.isProgressNear(insertedBall))
			{
				nextBall.setProgress(targetProgress);
				pushChain(nextBall, targetProgress - baseProgress, balls);
			}
		}
	}

	/**
	 * For each pair of adjacent balls, links those that are far apart and share a colour (or where
	 * either ball is universal), or links those that are both flagged pending and clears the
	 * flags; every link gets matchCount plus 1.
	 */
	public final void scanForLinks(Ball firstBall, Ball secondBall, int matchCount)
	{
		int linkCount = matchCount + 1;
		Ball prevBall = null;
		for(int i = 0; i < balls.size(); i++)
		{
			Ball currentBall = (Ball)balls.get(i);
			if(prevBall != null)
			{
				if(currentBall.isProgressFar(prevBall) && (currentBall.getType() == prevBall.getType() || currentBall.isUniversalProp() || prevBall.isUniversalProp()))
				{
					linkPair(prevBall, currentBall, linkCount);
				} else
				if(currentBall.hasPendingLink() && prevBall.hasPendingLink())
				{
					linkPair(prevBall, currentBall, linkCount);
					currentBall.setPendingLink(false);
					prevBall.setPendingLink(false);
				}
			}
			prevBall = currentBall;
		}
	}

    public final void setListener(GameController listener)
    {
        this.listener = listener;
    }

	/**
	 * Collects each chain ball whose intersects test passes against any actor's getVelocity value,
	 * each ball only once, and pops them.
	 */
	public final void popMatching(LinkedList sourceList)
	{
		LinkedList resultList = new LinkedList();
		for(int i = 0; i < sourceList.size(); i++)
			for(int j = 0; j < balls.size(); j++)
				if(((Ball)balls.get(j)).intersects(((MovingActor)sourceList.get(i)).getVelocity()) && !resultList.contains(balls.get(j)))
					resultList.add((Ball) balls.get(j));

		popBalls(resultList, false, 0);
	}

	/**
	 * Grows a group from centerBall in both directions over near, alive balls of a matching
	 * colour, and pops it when it holds at least three balls. A universal ball takes on the colour
	 * of the next ball, so each side of a universal centre matches on its own: with R R U B B, all
	 * five balls pop. A centre that is not in the list stays alone and counts as a miss.
	 */
	public final boolean tryPopGroup(Ball centerBall, int resetPos, boolean allowTween)
	{
		boolean popOccurred = true;
		int nextType = -1;
		int leftGroupType = -1;
		LinkedList poppedGroup = new LinkedList();
		poppedGroup.add(centerBall);
		if(!centerBall.isUniversalProp())
            nextType = centerBall.getType();
		boolean encounteredCenter = false;
        Ball lastBall = null;
        boolean isMatch = false;
        int k;
		for(k = 0; k < balls.size(); k++)
		{
            Ball ref = (Ball)balls.get(k);
            if(ref.equals(centerBall))
			{
				encounteredCenter = true;
			} else
			if(encounteredCenter)
			{
				if(lastBall.isUniversalProp())
					nextType = ref.getType();
                isMatch = ref.getType() == nextType || ref.isUniversalProp();
                if(!isMatch || !ref.isProgressNear(lastBall) || !ref.isAlive())
					break;
				poppedGroup.add(ref);
            }
            lastBall = ref;
		}

        if(!centerBall.isUniversalProp())
            leftGroupType = centerBall.getType();
		k = balls.size() - 1;
		encounteredCenter = false;
        lastBall = null;
		for(; k >= 0; k--)
		{
            Ball ref = (Ball)balls.get(k);
            if(ref == centerBall)
			{
				encounteredCenter = true;
			} else
			if(encounteredCenter)
			{
				if(lastBall.isUniversalProp())
					leftGroupType = ref.getType();
				isMatch = ref.getType() == leftGroupType || ref.isUniversalProp();
				if(!isMatch || !ref.isProgressNear(lastBall) || !ref.isAlive())
					break;
                poppedGroup.add(ref);
            }
            lastBall = ref;
		}

        if(poppedGroup.size() > 2)
		{
			sounds.playPop();
            popBalls(poppedGroup, false, resetPos);
		} else
		{
            effects.showMiss(resetPos);
            if(allowTween)
			{
				// Schedules ChainTweenCallback 0.18 seconds after a miss, only when the caller
				// asks for it.
				Tween.mark().delay(0.18F).setCallbackTriggers(TweenCallback.COMPLETE).setCallback(new ChainTweenCallback(this)).start(actions);
            }
			popOccurred = false;
		}
		return popOccurred;
	}

	/**
	 * Nudges the next ball forward one progress at a time until it is 38 units from originBall,
	 * until it is no longer close, or until more than maxLevel counted steps. pushChain then moves
	 * it again by the count, so 3 counted steps move it 6 in total and push the balls ahead.
	 */
	public final void pushAhead(Ball originBall, boolean instant)
	{
		int compareIndex = balls.indexOf(originBall) + 1;
		if(compareIndex < 0 || compareIndex >= balls.size())
		{
			return;
		} else
		{
            Ball compareBall = (Ball)balls.get(compareIndex);
            float sqrDist = originBall.distanceSquaredTo(compareBall);
            int pushAmount = 0;
			// 1444 is 38 squared
			for(; sqrDist + 0.01001 < 1444.0; sqrDist = originBall.distanceSquaredTo(compareBall))
			{
                compareBall.incrementProgress(1);
				placeOnTrack(compareBall);
				if(!compareBall.isProgressClose(originBall))
					break;
				pushAmount++;
                if(pushAmount > board.getMaxLevel() * 1)
                {
                    break;
                }
            }

			if(pushAmount != 0)
                pushChain(compareBall, pushAmount, balls);
			return;
		}
	}

	/**
	 * Returns 0 for an index out of range, which cannot be told apart from a type-0 ball.
	 */
	public final int getBallColor(int sampleIndex)
	{
        return sampleIndex < 0 || sampleIndex >= balls.size() ? 0 : ((Ball)balls.get(sampleIndex)).getType();
    }

	protected final void pauseBoard()
	{
		board.respawnBalls();
	}

	/**
	 * Pops every ball that collidesWith originBall, wherever it sits in the chain.
	 */
	public final void removeAfter(Ball originBall)
	{
		LinkedList removalList = new LinkedList();
        for(int i = 0; i < balls.size(); i++)
		{
            Ball currentBall = (Ball)balls.get(i);
            if(currentBall.collidesWith(originBall))
                removalList.add(currentBall);
        }

        for(int i = 0; i < removalList.size(); i++)
            balls.remove(removalList.get(i));

		popBalls(removalList, false, 0);
	}

	/**
	 * Every ball that collides with mergeSource copies its data from it.
	 */
	public final void mergeBall(Ball mergeSource)
	{
        for(int i = 0; i < balls.size(); i++)
		{
            Ball existingBall = (Ball)balls.get(i);
            if(existingBall.collidesWith(mergeSource))
                ((Ball)balls.get(i)).copyFrom(mergeSource);
        }

	}

	/**
	 * Reads the snapshot in progress, which is updated only by update and SuccessState, not the
	 * live chain.
	 */
	public final boolean isPassed()
	{
		return progress > track.getLength();
	}

	public final boolean containsColor(int colorId)
	{
		boolean colorExists = false;
        for(int i = 0; i < balls.size(); i++)
		{
            Ball currentBall = (Ball)balls.get(i);
            if(currentBall.getType() == colorId)
			{
                colorExists = true;
				break;
			}
		}

		return colorExists;
	}

	/**
	 * Pops every ball that lies inside the board's aim cone.
	 */
	public final void popMarked()
	{
		LinkedList markedBalls = new LinkedList();
        for(int i = 0; i < balls.size(); i++)
		{
            Ball currentBall = (Ball)balls.get(i);
            if(board.isInAimCone(currentBall))
                markedBalls.add(currentBall);
        }

		popBalls(markedBalls, true, 0);
	}

	/**
	 * Starts eject effects for up to ejectCount balls from the lead backward, staggered by 0.08
	 * seconds; the balls are not removed from the list here.
	 */
	public final void ejectBalls(int ejectCount)
	{
		int lastIndex = balls.size() - 1;
		int delayIter = 0;
		for(; lastIndex >= 0 && delayIter < ejectCount; delayIter++)
		{
            Ball currentBall = (Ball)balls.get(lastIndex);
            currentBall.setOwner(this);
			effects.showEject(currentBall.getCenterX(), currentBall.getCenterY(), delayIter * 0.08F, new ActionBinding(currentBall));
			lastIndex--;
		}

	}

	public final void popBall(Ball targetBall)
	{
		LinkedList singleList = new LinkedList();
		singleList.add(targetBall);
		popBalls(singleList, false, 0);
        sounds.playSinglePop();
    }

	/**
	 * Resolves the board's current shot against the chain by its kind, and returns true only when
	 * an arrow, fire or colour-clear shot hit a ball or a plain ball was inserted. The bomb branch
	 * always returns false, even when it popped balls.
	 */
	public final boolean handleTap()
	{
		boolean launchSuccess = true;
        Ball launchedBall = board.getCurrentBall();
		if(launchedBall != null)
		{
            if(launchedBall.isArrowBall())
			{
                int ballCount = balls.size();
                for(int i = 0; i < ballCount; i++)
				{
                    Ball collisionBall = (Ball)balls.get(i);
                    if(launchedBall.hitsTarget(collisionBall))
					{
                        effects.showArrowHit(collisionBall.getCenterX(), collisionBall.getCenterY(), collisionBall.getColor());
                        board.reset();
                        stateMachine.triggerArrow(collisionBall);
                        return true;
					}
				}

                launchedBall = null;
			} else
            if(launchedBall.isFireBall())
			{
                int ballCount = balls.size();
                for(int i = 0; i < ballCount; i++)
				{
                    Ball collisionBall = (Ball)balls.get(i);
                    if(launchedBall.hitsTarget(collisionBall))
					{
                        effects.showFireHit(collisionBall.getCenterX(), collisionBall.getCenterY());
						stateMachine.triggerBomb(collisionBall);
                        board.reset();
                        sounds.playExplosion();
                        return true;
					}
				}

                launchedBall = null;
			} else
            if(launchedBall.isClearAllColorProp() || launchedBall.isLightBall())
			{
				LinkedList targetList = new LinkedList();
				boolean hitFound = false;
                for(int i = 0; i < balls.size(); i++)
				{
                    Ball collisionBall = (Ball)balls.get(i);
                    if(launchedBall.hitsTarget(collisionBall))
					{
						// Every alive ball of the hit ball's colour is popped.
						collectMatching(collisionBall, targetList);
						if(!targetList.isEmpty())
						{
							sounds.playColorClear();
							popBalls(targetList, true, 0);
						}
                        board.reset();
						hitFound = true;
						break;
					}
				}

				if(!hitFound)
                    launchedBall = null;
			} else
            if(launchedBall.isBombProp())
			{
				LinkedList overlapList = new LinkedList();
                for(int i = 0; i < balls.size(); i++)
				{
                    Ball collisionBall = (Ball)balls.get(i);
                    if(launchedBall.collidesWith(collisionBall))
                        overlapList.add(collisionBall);
                }

				if(!overlapList.isEmpty())
					sounds.playExplosion();
				popBalls(overlapList, true, 0);
                launchedBall = null;
			} else
			{
				boolean handledInsert = false;
                for(int i = 0; i < balls.size(); i++)
				{
                    Ball collisionBall = (Ball)balls.get(i);
                    if(launchedBall.hitsTarget(collisionBall))
					{
						// The two candidate slots are one radius behind and one radius ahead of
						// the hit ball; the large value stands for a slot that is off the track,
						// so the other slot wins.
						int gapBack = collisionBall.getProgress() - (int)Ball.radius;
						int gapFront = collisionBall.getProgress() + (int)Ball.radius;
						float distBack = 9999999F;
						float distFront = 9999999F;
						if(gapBack >= 0)
                            distBack = launchedBall.distanceSquaredToPoint(track.getPoint(gapBack));
						if(gapFront < track.getPoints().size())
                            distFront = launchedBall.distanceSquaredToPoint(track.getPoint(gapFront));
						// The ball goes after the hit ball when the front slot is closer;
						// otherwise it takes the hit ball's own index and progress. When the
						// chosen slot is hidden, the search carries on to later balls.
						if(distFront < distBack)
						{
							if(isValidIndex(gapFront))
							{
                                launchedBall = insertBall(i + 1, launchedBall, gapFront, collisionBall, false, track.getPoint(gapFront));
								handledInsert = true;
								break;
							}
						} else
						if(isValidIndex(collisionBall.getProgress()))
						{
                            launchedBall = insertBall(i, launchedBall, collisionBall.getProgress(), collisionBall, true, track.getPoint(collisionBall.getProgress()));
							handledInsert = true;
							break;
						}
					}
				}

				if(!handledInsert)
                    launchedBall = null;
			}
			if(launchedBall != null)
                return launchSuccess;
		}
		launchSuccess = false;
		return launchSuccess;
	}

	public final void onBallFired()
	{
		board.reset();
	}

	/**
	 * Full teardown: balls go back to the pools, every list and tween is emptied, and the track is
	 * reset and the board disposed.
	 */
	public final void reset()
	{
        freeAllBalls();
        balls.clear();
        stuckBalls.clear();
        links.clear();
        actions.killAll();
		track.reset();
		board.dispose();
	}

	/**
	 * True only when the counter is used up and no ball is left on the track.
	 */
	public final boolean isCleared()
	{
        return ballCounter.isExhausted() && balls.size() == 0;
	}

	public final int getBallCount()
	{
        return balls.size();
    }

	public final Ball getLastBall()
	{
        Ball resultBall = null;
        if(!balls.isEmpty())
            resultBall = (Ball)balls.getLast();
		return resultBall;
	}

	@Override
	public final void bomb()
	{
		// Picks a random point with x from 15 to 454 and y from 200 to 649, and shows the effect
		// only when the point is not near the board's target; the other callbacks below follow the
		// same pattern.
		int px = rng.nextInt(440) + 15;
		int py = rng.nextInt(450) + 200;
        if(!board.isNearTarget(px, py))
		{
			effects.playMagicFire(px, py);
			sounds.playSparkle();
		}
	}

	@Override
	public final void lightBomb()
	{
		int px = rng.nextInt(440) + 15;
		int py = rng.nextInt(450) + 200;
        if(!board.isNearTarget(px, py))
		{
			effects.playMagicDownFire(px, py);
			sounds.playSparkle();
		}
	}

	@Override
	public final void reverse()
	{
		int px = rng.nextInt(440) + 15;
		int py = rng.nextInt(450) + 200;
        if(!board.isNearTarget(px, py))
		{
			effects.playMagicBack(px, py);
			sounds.playSparkle();
		}
	}

	@Override
	public final void lightBall()
	{
		int px = rng.nextInt(440) + 15;
		int py = rng.nextInt(450) + 200;
        if(!board.isNearTarget(px, py))
		{
			effects.playMagicLight(px, py);
			sounds.playSparkle();
		}
	}

	@Override
	public final void aimAssist()
	{
		int px = rng.nextInt(440) + 15;
		int py = rng.nextInt(450) + 200;
        if(!board.isNearTarget(px, py))
		{
			effects.playMagicDye(px, py);
			sounds.playSparkle();
		}
	}

	@Override
	public final void pauseBalls()
	{
		int px = rng.nextInt(440) + 15;
		int py = rng.nextInt(450) + 200;
        if(!board.isNearTarget(px, py))
		{
			effects.playMagicStop(px, py);
			sounds.playSparkle();
		}
	}

	public final boolean isOverflowing()
	{
        // Compares the rear ball, so this is true only when the whole chain has passed the track
        // end.
        if(!balls.isEmpty())
		{
            Ball firstBall = (Ball)balls.getFirst();
            return firstBall.getProgress() > track.getLength();
		} else
		{
            return false;
        }
    }

	public final void resetPosition()
	{
        if(!balls.isEmpty())
		{
            Ball lastBall = (Ball)balls.getLast();
            endPosition = lastBall.getProgress();
		} else
		{
            endPosition = track.getLength();
		}
        elapsed = 0.0F;
	}

	public final LevelSetup getCounter()
	{
        return ballCounter;
    }

	/**
	 * initChain sets the spawned count back to the total, so setSpawned(0) only matters until
	 * then; the balls are freed before the chain is laid out again.
	 */
	public final void restart()
	{
        freeAllBalls();
        ballCounter.setSpawned(0);
        initChain();
        board.reset();
        titleOffset = 0;
        elapsed = 0.0F;
        initCountdown = 60;
        stuckBalls.clear();
        links.clear();
    }

	@Override
	public final void slowDown()
	{
		int px = rng.nextInt(440) + 15;
		int py = rng.nextInt(450) + 200;
		// Unlike the other callbacks, this one plays no sparkle sound.
		if(!board.isNearTarget(px, py))
			effects.playMagicSlow(px, py);
	}
}
