/*
 * Central effect painter for the ball game: it owns one libGDX pool per visual effect and binds
 * most of them to numbered EffectManager layers. Its LevelPainter callbacks take an actor from a
 * pool, position and configure it, then add it to the matching layer. Some effects chain through
 * listener actions: falling fire triggers radial lights and a blast, and light lines trigger a
 * burst and a light bomb. Score popups also add to RoundStats. The constructor must run before any
 * effect call, because it both builds the pools and assigns them to the layers.
 */
package com.d.a.a.b.effect;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.game.actors.AnimatedActor;
import com.game.actors.AtlasLoader;
import com.game.actors.EffectManager;
import com.game.actors.IntListener;
import com.game.actors.AlignedActor;
import com.game.actors.MovingActor;
import com.game.actors.Particle;
import com.game.actors.RotatingActor;
import com.game.actors.ScoreLabel;
import com.game.actors.TargetedActor;
import com.game.chain.BallManager;
import com.game.chain.ChainController;
import com.game.chain.LevelLayer;
import com.game.chain.LevelPiece;
import com.game.app.core.play.ball.Ball;
import com.game.app.core.play.ball.PropType;
import com.game.paint.LevelPainter;
import com.game.app.core.ui.main.MainGame;
import com.game.app.core.ui.stats.RoundStats;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

public final class MagicEffectManager implements LevelPainter {
	/**
	 * Atlas and font source that every pool's newObject reads through this package-visible field;
	 * it must be set before the first obtain.
	 */
	AtlasLoader resources;
	private Pool blastPool;
	private Pool bigBombPool;
	private Pool firePool;
	private Pool tailPool;
	private Pool flyPool;
	private Pool scorePool;
	private Pool stageScorePool;
	private Pool effectPool;
	private Pool starPool;
	private Pool lightLinePool;
	private Pool lightBombPool;
	private Pool smallBombPool;
	private Pool quanBombPool;
	private Pool smallLightPool;
	private Pool smokePool;
	private Pool fireDownPool;
	private Pool magicFirePool;
	private Pool sLightPool;
	/**
	 * Supplies the random start delays for the falling fires in drawDownFire.
	 */
	Random random;

	public MagicEffectManager(AtlasLoader res) {
		this.random = new Random();
		EffectManager.disposeAll();
		// A pool only stores the manager here, so it can be created before resources is set;
		// newObject first runs in the pre-fill loops below, after resources is assigned.
		this.blastPool = new BlastAnimationPool(this);
		this.bigBombPool = new BigBombAnimationPool(this);
		this.scorePool = new ScoreEffectPool(this);
		this.stageScorePool = new StageScorePool(this);
		this.effectPool = new EffectPool(this);
		this.fireDownPool = new FireDownPool(this);
		this.magicFirePool = new MagicFirePool(this);
		this.starPool = new StarPool(this);
		this.smallLightPool = new SmallLightPool(this);
		this.lightLinePool = new LightLineAnimationPool(this);
		this.lightBombPool = new LightBombAnimationPool(this);
		this.smallBombPool = new SmallBombAnimationPool(this);
		this.quanBombPool = new QuanBombAnimationPool(this);
		this.smokePool = new SmokeAnimationPool(this);
		this.sLightPool = new SLightAnimationPool(this);
		this.firePool = new FireAnimationPool(this);
		this.tailPool = new TailAnimationPool(this);
		this.flyPool = new FlyAnimationPool(this);
		this.resources = res;
		// Pre-fill the most used pools
		Array<Particle> objects = new Array<Particle>();
		// Taking 20 and then freeing them all leaves 20 ready blast actors. The same list is
		// cleared and reused for each pool. Each object is cast to Particle, so these pools must
		// yield Particle subtypes or the cast fails.
		for (int i = 0; i < 20; i++) {
			Particle obj = (Particle) this.blastPool.obtain();
			objects.add(obj);
		}
		this.blastPool.freeAll(objects);
		objects.clear();
		for (int i = 0; i < 3; i++) {
			Particle obj = (Particle) this.bigBombPool.obtain();
			objects.add(obj);
		}
		this.bigBombPool.freeAll(objects);
		objects.clear();
		for (int i = 0; i < 5; i++) {
			Particle obj = (Particle) this.scorePool.obtain();
			objects.add(obj);
		}
		this.scorePool.freeAll(objects);
		objects.clear();
		for (int i = 0; i < 5; i++) {
			Particle obj = (Particle) this.effectPool.obtain();
			objects.add(obj);
		}
		this.effectPool.freeAll(objects);
		objects.clear();
		// Each effect layer draws from its own pool; layer 8 creates its actors directly
		EffectManager.getInstance(0).setPool(this.fireDownPool);
		EffectManager.getInstance(1).setPool(this.starPool);
		EffectManager.getInstance(2).setPool(this.magicFirePool);
		EffectManager.getInstance(3).setPool(this.smallLightPool);
		EffectManager.getInstance(4).setPool(this.blastPool);
		EffectManager.getInstance(5).setPool(this.smokePool);
		EffectManager.getInstance(6).setPool(this.bigBombPool);
		EffectManager.getInstance(7).setPool(this.tailPool);
		EffectManager.getInstance(8).setPool(null);
		EffectManager.getInstance(9).setPool(this.flyPool);
		EffectManager.getInstance(10).setPool(this.scorePool);
		EffectManager.getInstance(11).setPool(this.effectPool);
		EffectManager.getInstance(12).setPool(this.lightLinePool);
		EffectManager.getInstance(13).setPool(this.smallBombPool);
		EffectManager.getInstance(14).setPool(this.quanBombPool);
		EffectManager.getInstance(15).setPool(this.lightBombPool);
		EffectManager.getInstance(16).setPool(this.sLightPool);
	}

	/**
	 * Pops a score label at (x, y) and adds score to RoundStats. The label starts at scale 0. Two
	 * parallel steps of 0.6 each then run in sequence: tween type 3 to 1.0 together with type 2 to
	 * 0.6, then type 2 to 0.3 together with type 3 to 0.0. The timeline carries the label as user
	 * data and runs on layer 10.
	 */
	private void playSlowEffect(int score, float x, float y) {
		ScoreLabel label = (ScoreLabel) this.scorePool.obtain();
		label.setPosition(x, y);
		label.setValueAnimated(score, false);
		RoundStats.addScore(score);
		label.showScore();
		label.setScale(0.0f);
		Timeline sq = Timeline.createSequence();
		sq.beginParallel();
		sq.push(Tween.to(label, 3, 0.6f).target(1.0f));
		sq.push(Tween.to(label, 2, 0.6f).target(0.6f));
		sq.end();
		sq.beginParallel();
		sq.push(Tween.to(label, 2, 0.6f).target(0.3f));
		sq.push(Tween.to(label, 3, 0.6f).target(0.0f));
		sq.end();
		sq.setUserData(label);
		EffectManager.getInstance(10).addParticle(label).runSequence(sq);
	}

	/**
	 * Takes a star from the pool, makes it active with lifetime 10 on layer 1, and returns it so
	 * the caller can link it to its own actor.
	 */
	private Particle obtainMagicAura(float x, float y) {
		Particle action = (Particle) this.starPool.obtain();
		action.setPosition(x, y);
		action.setActive(true);
		action.setLifetime(10.0f);
		EffectManager.getInstance(1).addParticle(action);
		return action;
	}

	/**
	 * Drops the free objects of the four pre-filled pools and of the stage-score pool; the other
	 * pools keep their free actors.
	 */
	public final void clearPools() {
		this.blastPool.clear();
		this.bigBombPool.clear();
		this.scorePool.clear();
		this.stageScorePool.clear();
		this.effectPool.clear();
	}

	@Override
	public final void showFireHit(float x, float y) {
		// Scale is set to 1 because a reused actor may keep the scale from its last use.
		RotatingActor action = (RotatingActor) this.bigBombPool.obtain();
		action.setPosition(x, y);
		action.setScale(1.0f);
		EffectManager.getInstance(6).addParticle(action);
	}

	@Override
	public final void showEject(float x, float y, float delay, IntListener listener) {
		// Light flash at (x, y) on layer 16 that starts after delay and carries the caller's
		// listener.
		AnimatedActor action = (AnimatedActor) this.sLightPool.obtain();
		action.setPosition(x, y);
		action.setStartDelay(delay);
		action.setListener(listener);
		EffectManager.getInstance(16).addParticle(action);
	}

	/**
	 * Sends nine tail actors outward from (240, 400) to points 40 degrees apart, from 0 to 320, on
	 * a circle of radius 420 around that spot. For i = 2 the angle is 80 degrees, giving a target
	 * near (313, 814). Each actor gets i * 40 - 45 as damping, from -45 up to 275, and 0.5 as the
	 * last spawn argument on layer 7.
	 */
	public final void spawnRadialLights(float x, float y, int count) {
		for (int i = 0; i < 9; i++) {
			MovingActor action = (MovingActor) this.tailPool.obtain();
			// Multiplying by 0.017453292 converts degrees to radians.
			float angle = i * 40.0f * 0.017453292f;
			float targetX = 240.0f + 420.0f * MathUtils.cos(angle);
			float targetY = 400.0f + 420.0f * MathUtils.sin(angle);
			MathUtils.cos(angle);
			MathUtils.sin(angle);
			action.setPosition(240.0f, 400.0f);
			action.setDamping((i * 40.0f) - 45.0f);
			EffectManager.getInstance(7).addParticle(action).spawnParticle(action, targetX, targetY, 0.5f);
		}
	}

	@Override
	public final void showArrowHit(float x, float y, Color col) {
		// Smoke tinted with col on layer 5, played together with sound 25.
		AnimatedActor action = (AnimatedActor) this.smokePool.obtain();
		action.setPosition(x, y);
		action.setColor(col);
		MainGame.sound.playSound(25);
		EffectManager.getInstance(5).addParticle(action);
	}

	/**
	 * Small bomb at scale 1 on layer 13; the caller's listener is set on the actor.
	 */
	public final void spawnSmallBomb(float x, float y, IntListener listener) {
		RotatingActor action = (RotatingActor) this.smallBombPool.obtain();
		action.setScale(1.0f);
		action.setPosition(x, y);
		action.setListener(listener);
		EffectManager.getInstance(13).addParticle(action);
	}

	/**
	 * A positive value only resets the RoundStats timer; zero or below calls resetRound instead.
	 */
	@Override
	public final void showMiss(int value) {
		if (value > 0) {
			RoundStats.resetTimer();
		} else {
			RoundStats.resetRound();
		}
	}

	@Override
	public final void showScore(int value, float x, float y) {
		playSlowEffect(value, x, y);
	}

	/**
	 * Starts a pooled PropEffect for id at (x, y) and draws it on layer 11.
	 */
	@Override
	public final void drawProp(PropType id, float x, float y) {
		PropEffect action = (PropEffect) this.effectPool.obtain();
		action.start(id, x, y);
		EffectManager.getInstance(11).addParticle(action);
	}

	/**
	 * For each chain with a last ball, walks back along the track from that ball's progress in
	 * 28-unit steps, at most 8 spots, and stops once the distance is no longer positive. Progress
	 * 100 gives spots 100, 72, 44 and 16. Each spot gets a falling fire that starts offset by
	 * (+480, +800) from the point and is sent to the point offset by (+16, +16).
	 */
	@Override
	public final void drawDownFire(BallManager ballManager) {
		int i;
		ArrayList<ChainController> chains = ballManager.getChains();
		for (i = 0; i < chains.size(); i++) {
			ChainController chain = chains.get(i);
			// A chain without a last ball has no progress to walk from, so it is skipped.
			if (chain.getLastBall() == null) {
				continue;
			}
			int distance = chain.getLastBall().getProgress();
			LevelPiece track = chain.getTrack();
			int count = 0;
			while (distance > 0 && count < 8) {
				float[] p = track.getPoint(distance);
				BlastAction action = new BlastAction(this, ballManager);
				action.setX(p[0]);
				action.setY(p[1]);
				// nextFloat gives a value from 0 up to 2 here, so the delay / 2 passed below lies
				// in [0, 1).
				float delay = this.random.nextFloat() * 2.0f;
				AnimatedActor fire = (AnimatedActor) this.fireDownPool.obtain();
				fire.setPosition(480.0f + p[0], 800.0f + p[1]);
				// The fire's listener is a RadialLightsAction at the track point with the
				// BlastAction attached; both carry the track point without the fire's offset.
				fire.setListener(new RadialLightsAction(this, null).setX(p[0]).setY(p[1]).attach(action));
				EffectManager.getInstance(0).addParticle(fire).spawnWithSequence(fire, 16.0f + p[0], 16.0f + p[1], delay / 2.0f, 0.6f);
				count++;
				distance -= 28;
			}
		}
	}

	/**
	 * Shows an icon label 20 below the ball's center in the ball's color, sent toward 100 above
	 * the center with 3.5 on layer 2. The slow, back and pause states each pick their icon; any
	 * other state calls no icon method.
	 */
	@Override
	public final void showPropEffect(LevelLayer state, Ball ball) {
		ScoreLabel sl = (ScoreLabel) this.scorePool.obtain();
		sl.setPosition(ball.getCenterX(), ball.getCenterY() - 20.0f);
		sl.setColor(ball.getColor());
		if (state == LevelLayer.SlowState) {
			sl.showSlowIcon();
		} else if (state == LevelLayer.BackState) {
			sl.showBackIcon();
		} else if (state == LevelLayer.PauseState) {
			sl.showPauseIcon();
		}
		EffectManager.getInstance(2).addParticle(sl).spawnParticle(sl, ball.getCenterX(), ball.getCenterY() + 100.0f, 3.5f);
	}

	/**
	 * For each popped ball, adds a blast in the ball's color, sorted by depth, on layer 4, plus a
	 * score popup. Points are (index + 1) * 10 plus 10 per depth level, with a negative depth
	 * counting as 0; at depth 2 the third ball scores 30 + 20 = 50. An empty list adds nothing and
	 * never uses the listener.
	 */
	@Override
	public final void showPop(LinkedList blastBalls, int depth, IntListener listener) {
		int idx = 0;
		int points = 0;
		int mult = 0;
		if (depth > 0) {
			mult = depth;
		}
		while (idx < blastBalls.size()) {
			Ball ball = (Ball) blastBalls.get(idx);
			Particle action = (Particle) this.blastPool.obtain();
			action.setPosition(ball.getCenterX(), ball.getCenterY());
			action.setSortOrder(depth);
			action.setListener(listener);
			EffectManager.getInstance(4).addParticle(action);
			action.setColor(ball.getColor());
			points = (idx + 1) * 10;
			points += mult * 10;
			playSlowEffect(points, ball.getCenterX(), ball.getCenterY());
			idx++;
			// Only the first blast reports back to the listener
			listener = null;
		}
	}

	/**
	 * The magic-item actor is built fresh, not pooled, because layer 8 has no pool. A circle of
	 * radius 24 bounds it, and it has lifetime 10, the same as the star aura it links to. The six
	 * other playMagic methods repeat this with their own animation name.
	 */
	@Override
	public final void playMagicFire(float x, float y) {
		TargetedActor action = new TargetedActor(this.resources.createAnimation("MagicFire"), "MagicFire");
		action.setBounds(new Circle(x, y, 24.0f));
		action.setPosition(x, y);
		action.setActive(true);
		action.setLinked(obtainMagicAura(x, y));
		action.setLifetime(10.0f);
		EffectManager.getInstance(8).addParticle(action);
	}

	/**
	 * Splits 8 light lines across the chains with integer division: 3 chains give 2 each, 6 in
	 * all, and more than 8 chains give none. Zero chains throws ArithmeticException. Each line
	 * sits at a random track point with 445 added to y, and its start is staggered by 0.4 per
	 * index. Its LightBombAction fires at the point without the 445 and 5 units to the left.
	 */
	public final void spawnStars(BallManager ballManager) {
		int maxStars = 8 / ballManager.getChains().size();
		for (int idx = 0; idx < ballManager.getChains().size(); idx++) {
			LevelPiece piece = ballManager.getChains().get(idx).getTrack();
			int i = 0;
			while (i < maxStars) {
				float[] p = piece.getRandomPoint();
				AlignedActor action = (AlignedActor) this.lightLinePool.obtain();
				int x = (int) p[0];
				int y = ((int) p[1]) + 445;
				action.setPosition((float) x, (float) y);
				action.setScale(1.0f);
				action.setStartDelay(((float) i) * 0.4f);
				action.setListener(new LightBombAction(this, ballManager).setX((float) (x - 5)).setY((float) (y - 445)));
				EffectManager.getInstance(12).addParticle(action);
				i++;
			}
		}
	}

	@Override
	public final void playMagicDownFire(float x, float y) {
		TargetedActor action = new TargetedActor(this.resources.createAnimation("MagicDownFire"), "MagicDownFire");
		action.setBounds(new Circle(x, y, 24.0f));
		action.setPosition(x, y);
		action.setActive(true);
		action.setLinked(obtainMagicAura(x, y));
		action.setLifetime(10.0f);
		EffectManager.getInstance(8).addParticle(action);
	}

	@Override
	public final void playMagicBack(float x, float y) {
		TargetedActor action = new TargetedActor(this.resources.createAnimation("MagicBack"), "MagicBack");
		action.setBounds(new Circle(x, y, 24.0f));
		action.setPosition(x, y);
		action.setActive(true);
		action.setLinked(obtainMagicAura(x, y));
		action.setLifetime(10.0f);
		EffectManager.getInstance(8).addParticle(action);
	}

	@Override
	public final void playMagicLight(float x, float y) {
		TargetedActor action = new TargetedActor(this.resources.createAnimation("MagicLight"), "MagicLight");
		action.setBounds(new Circle(x, y, 24.0f));
		action.setPosition(x, y);
		action.setActive(true);
		action.setLinked(obtainMagicAura(x, y));
		action.setLifetime(10.0f);
		EffectManager.getInstance(8).addParticle(action);
	}

	@Override
	public final void playMagicDye(float x, float y) {
		TargetedActor action = new TargetedActor(this.resources.createAnimation("MagicDye"), "MagicDye");
		action.setBounds(new Circle(x, y, 24.0f));
		action.setPosition(x, y);
		action.setActive(true);
		action.setLinked(obtainMagicAura(x, y));
		action.setLifetime(10.0f);
		EffectManager.getInstance(8).addParticle(action);
	}

	@Override
	public final void playMagicStop(float x, float y) {
		TargetedActor action = new TargetedActor(this.resources.createAnimation("MagicStop"), "MagicStop");
		action.setBounds(new Circle(x, y, 24.0f));
		action.setPosition(x, y);
		action.setActive(true);
		action.setLinked(obtainMagicAura(x, y));
		action.setLifetime(10.0f);
		EffectManager.getInstance(8).addParticle(action);
	}

	@Override
	public final void playMagicSlow(float x, float y) {
		TargetedActor action = new TargetedActor(this.resources.createAnimation("MagicSlow"), "MagicSlow");
		action.setBounds(new Circle(x, y, 24.0f));
		action.setPosition(x, y);
		action.setActive(true);
		action.setLinked(obtainMagicAura(x, y));
		action.setLifetime(10.0f);
		EffectManager.getInstance(8).addParticle(action);
	}

	/**
	 * Fly animation from (x, y) toward the target with 4.0 as the last spawn argument, on layer 9.
	 */
	public final void spawnFly(float x, float y, float targetX, float targetY) {
		MovingActor action = (MovingActor) this.flyPool.obtain();
		action.setPosition(x, y);
		EffectManager.getInstance(9).addParticle(action).spawnParticle(action, targetX, targetY, 4.0f);
	}

	/**
	 * Called by LightBombAction once a light line fires; the scale is reset to 1 and the actor
	 * goes on layer 15.
	 */
	public final void spawnLightBomb(float x, float y) {
		RotatingActor action = (RotatingActor) this.lightBombPool.obtain();
		action.setScale(1.0f);
		action.setPosition(x, y);
		EffectManager.getInstance(15).addParticle(action);
	}
}
