package com.belnolor.mazhutkingdom;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;

import com.d.frog.level.SpellCaster;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.actors.EffectManager;
import com.game.actors.TargetedActor;
import com.game.app.core.play.ball.Ball;
import com.game.app.core.play.ball.PropType;
import com.app.shop.LevelSelectScreen;
import com.game.app.core.ui.screen.GameScreen;
import com.game.app.core.ui.stats.RoundStats;
import com.game.chain.BallManager;
import com.game.chain.ChainController;
import com.game.chain.LevelLayer;
import com.game.chain.RuleEntry;

/** Issue 8: playing a level (J18-J25) and the chain rules they rest on. Level 1 of stage 1: frog at (290, 450), one rail. */
@SuppressWarnings("unchecked")
public class PlayTest extends GameTestBase {
	GameScreen gs;
	BallManager bm;
	ChainController chain;
	SpellCaster caster;
	LinkedList<Ball> balls;
	ArrayList<Ball> loaded;

	void start(int happen) {
		start(1, 0, happen);
	}

	/** Starts a level by taps: menu, map, the stage's node (the stages up to it open, the pointer on it), the row (the first two are open).
	 * Chance is fixed: the pick-up schedule is set to {@code happen} (999: none), no chain ball carries a prop. */
	void start(int stage, int row, int happen) {
		// The prefs are written 0-based (stage - 1) while the stage key is 1-based. They are
		// committed before the map is opened.
		prefs().edit().putInt("mode", stage - 1).putInt("arg2", stage - 1).putString("stage" + stage, "100,").commit();
		toMap();
		LevelSelectScreen list = openStage(stage);
		tapActor((Actor) ((ArrayList<?>) field(list, "levelButtons")).get(row));
		gs = runUntil(GameScreen.class);
		bm = (BallManager) field(gs, "spriteGroup");
		chain = bm.getChains().get(0);
		caster = (SpellCaster) field(gs, "board");
		balls = (LinkedList<Ball>) field(chain, "balls");
		loaded = (ArrayList<Ball>) field(caster, "loadedBalls");
		// Every schedule entry is overwritten, so no pick-up can come from a leftover entry; 999
		// gives none.
		Arrays.fill((int[]) field(field(chain, "tweens"), "schedule"), happen);
		// Rules only shape balls sent later. The balls already on the rail are stripped of their
		// props below.
		for (Object r : (ArrayList<?>) field(chain.getTrack(), "rules"))
			((RuleEntry) r).setChance(0);
		for (Ball b : balls)
			b.setProp(PropType.NoProp, true, -1);
	}

	/** Runs until the chain rolls in its normal state and its front balls are on the rail. */
	void play() {
		// This waits at most 100 steps of 100 ms and never fails; the extra 2000 ms brings the
		// front balls onto the rail.
		for (int i = 0; i < 100 && bm.getState() != LevelLayer.NormalState; i++)
			run(100);
		run(2000);
	}

	/** Puts a fresh ball of the given colour in place of the chain's ball at index i (counted from the front when negative). */
	Ball recolour(int i, int type) {
		// The list's last ball is the chain's front: with 30 balls, -6 becomes index 24.
		if (i < 0)
			i += balls.size();
		Ball old = balls.get(i), b = ChainController.obtainBall(type);
		// Both progress and position are copied. Without setPosition, the new ball's drawn place
		// would not match its progress.
		b.setProgress(old.getProgress());
		b.setPosition(chain.getTrack().getPoint(old.getProgress()));
		// set replaces the ball in place, so the chain's length and all indices stay the same.
		balls.set(i, b);
		return b;
	}

	/** Colours the chain backwards from index {@code from} (from the front when negative): 0 = the loaded colour, 1, 2 the others. */
	Ball[] paint(int from, int... pattern) {
		// Colours wrap mod 3. Loaded type 2 with pattern 1 gives (2 + 1) % 3 = 0.
		int t = loaded.get(0).getType();
		Ball[] out = new Ball[pattern.length];
		// from - k walks away from the front, so pattern[0] is the ball nearest the front.
		for (int k = 0; k < pattern.length; k++)
			out[k] = recolour(from - k, (t + pattern[k]) % 3);
		return out;
	}

	void shoot(Ball at) {
		tap(at.getPosX(), at.getPosY());
	}

	String state() {
		return field(gs, "state").toString();
	}

	int gold() {
		return prefs().getInt("gold", 0);
	}

	/** Colours the chain in the two colours the loaded ball has not: a shot into it pops nothing. */
	void unmatch() {
		for (int i = 0; i < balls.size(); i++)
			recolour(i, (loaded.get(0).getType() + 1 + i % 2) % 3);
	}

	// J18: a touch turns the caster; on stage 2's first level a touch at its second place glides it there, and it shoots from there
	@Test
	public void touchTurnsTheCasterAndGlidesItToItsSecondPlace() {
		start(2, 0, 999);
		play();
		touch(MotionEvent.ACTION_DOWN, 250, 700);
		assertEquals(180f, (Float) field(caster, "angle"), 0.01f);
		touch(MotionEvent.ACTION_MOVE, 100, 450);
		assertEquals(270f, (Float) field(caster, "angle"), 0.01f);
		tap(250, 540);
		assertEquals(250f, caster.getX(), 0.01f);
		assertEquals(540f, caster.getY(), 0.01f);
		// The chain holds no match, so the shot must stay in it; this proves it left from the new
		// place.
		unmatch();
		Ball shot = loaded.get(0);
		shoot(balls.getLast());
		assertTrue(balls.contains(shot));
		assertEquals(540f, caster.getY(), 0.01f);
		tap(250, 450);
		assertEquals(450f, caster.getY(), 0.01f);
	}

	// J18: on stage 2's second level the caster slides up its range with the touch, turned to the touch's side, and shoots from there
	@Test
	public void casterSlidesAlongItsRange() {
		start(2, 1, 999);
		play();
		touch(MotionEvent.ACTION_DOWN, 100, 750);
		assertEquals(560f, caster.getY(), 0.01f);
		assertEquals(-90f, (Float) field(caster, "angle"), 0.01f);
		touch(MotionEvent.ACTION_MOVE, 400, 520);
		assertEquals(520f, caster.getY(), 0.01f);
		assertEquals(90f, (Float) field(caster, "angle"), 0.01f);
		// A touch beyond the range stops the caster at its end, (240, 420).
		touch(MotionEvent.ACTION_MOVE, 400, 100);
		assertEquals(420f, caster.getY(), 0.01f);
		assertEquals(240f, caster.getX(), 0.01f);
		touch(MotionEvent.ACTION_UP, 400, 100);
		run(1000);
		unmatch();
		Ball shot = loaded.get(0), target = null;
		// The last hit in list order is the one nearest the front. If no ball is in the band,
		// target stays null.
		for (Ball b : balls)
			if (b.getPosX() > 400 && b.getPosY() > 430 && b.getPosY() < 550)
				target = b;
		float y = target.getPosY();
		shoot(target);
		// The 5 px tolerance allows for the slide to the target's height before the shot.
		assertEquals(y, caster.getY(), 5);
		assertTrue(balls.contains(shot));
	}

	// J19: three of the loaded colour pop with the shot ball, the colours across the gap meet again and pop as a combo
	@Test
	public void shotJoinsTheChainPopsThreeOfAColourAndScoresCombos() {
		start(999);
		play();
		// From the front: two of another colour, three of the loaded colour, then two of that same
		// other colour. The shot into b[3] makes four, and once the gap closes the two pairs meet
		// as four.
		Ball[] b = paint(-6, 1, 1, 0, 0, 0, 1, 1);
		Ball shot = loaded.get(0), next = loaded.get(1);
		touch(MotionEvent.ACTION_DOWN, b[3].getPosX(), b[3].getPosY());
		touch(MotionEvent.ACTION_UP, b[3].getPosX(), b[3].getPosY());
		assertSame(shot, caster.getCurrentBall());
		// The first ball is still in flight, so this touch must not fire: next stays loaded.
		touch(MotionEvent.ACTION_DOWN, 300, 700);
		touch(MotionEvent.ACTION_UP, 300, 700);
		assertSame("one ball in flight at a time", next, loaded.get(0));
		run(500);
		assertFalse(balls.contains(shot) || balls.contains(b[2]) || balls.contains(b[3]) || balls.contains(b[4]));
		assertTrue(RoundStats.getScore() >= 100);
		run(2000);
		assertFalse(balls.contains(b[1]) || balls.contains(b[5]));
		assertTrue("combo of four at depth 1", RoundStats.getScore() >= 240);
	}

	// J20
	@Test
	public void tapOnTheCasterSwapsTheLoadedAndTheNextBall() {
		start(999);
		play();
		Ball a = ChainController.obtainBall(0), b = ChainController.obtainBall(1);
		loaded.set(0, a);
		loaded.set(1, b);
		// (290, 450) is the caster's place on this level.
		tap(290, 450);
		assertSame(b, loaded.get(0));
		assertSame(a, loaded.get(1));
		assertNull("no shot", caster.getCurrentBall());
		// c has the same colour as b, so the only difference to the first tap is the colour.
		Ball c = ChainController.obtainBall(1);
		loaded.set(1, c);
		tap(290, 450);
		assertSame("same colour: no swap", b, loaded.get(0));
		// A different colour again, so only the fire prop can block this swap.
		loaded.set(1, a);
		b.setProp(PropType.FireBall, true, -1);
		tap(290, 450);
		assertSame("special ball: no swap", b, loaded.get(0));
	}

	// J21
	@Test
	public void powerUpsSpendGoldAndDestroyBalls() {
		// 4000 covers 1200 + 1000 + 1500 = 3700 and leaves 300, below fire's 1000, so the last tap
		// must fail.
		prefs().edit().putInt("gold", 4000).commit();
		start(999);
		String[] button = {"lightActor", "fireActor", "sunActor"};
		int[] price = {1200, 1000, 1500};
		int gold = 4000;
		for (int i = 0; i < 3; i++) {
			// the light strikes 8 random rail points: used once the chain covers most of the rail; the sun's rays cross x = 60 at y 334-566
			for (int k = 0; k < 300 && (i == 0 ? balls.getLast().getProgress() < 1100 : onLeftSide() < 6); k++)
				run(100);
			int score = RoundStats.getScore();
			tapActor((Actor) field(gs, button[i]));
			// The running expectation is decreased in place before the comparison.
			assertEquals(gold -= price[i], gold());
			run(3500);
			assertTrue("balls destroyed by " + button[i], RoundStats.getScore() > score);
		}
		run(5000);
		tapActor((Actor) field(gs, "fireActor"));
		assertEquals("1000 > 300 gold: disabled", 300, gold());
	}

	int onLeftSide() {
		int n = 0;
		for (Ball b : balls)
			if (b.getProgress() > 150 && b.getProgress() < 400)
				n++;
		return n;
	}

	// J22: pick-ups are placed by the chain's random source, here fixed to (161, 350)
	@Test
	public void shotCatchesAPickUpThatTurnsTheChainBack() throws Exception {
		start(205);
		java.lang.reflect.Field rng = ChainController.class.getDeclaredField("rng");
		rng.setAccessible(true);
		// Only nextInt(int) is fixed; other Random methods stay random. With the level's bounds,
		// bound / 3 places the pick-up at (161, 350).
		rng.set(chain, new java.util.Random() {
			@Override
			public int nextInt(int bound) {
				return bound / 3;
			}
		});
		play();
		for (int i = 0; i < 100 && EffectManager.getInstance(8).getParticles().isEmpty(); i++)
			run(100);
		TargetedActor pick = (TargetedActor) EffectManager.getInstance(8).getParticles().getFirst();
		assertEquals("MagicBack", pick.getLabel());
		// The front is read before the tap, to prove the chain then moves backwards.
		int front = balls.getLast().getProgress();
		tap(pick.getX(), pick.getY());
		assertTrue(pick.isDone());
		assertEquals(LevelLayer.BackState, bm.getState());
		run(1000);
		assertTrue(balls.getLast().getProgress() < front);
	}

	// J23: a popped back ball turns the chain back, a popped fire ball arms the caster's beam
	@Test
	public void poppedSpecialBallsTriggerTheirEffects() {
		start(999);
		play();
		// b[1] to b[3] have the loaded colour, so the shot into b[2] pops both special balls. b[0]
		// and b[4] are of another colour.
		Ball[] b = paint(-6, 1, 0, 0, 0, 1);
		b[1].setProp(PropType.BackProp, true, -1);
		b[3].setProp(PropType.LightBombProp, true, -1);
		shoot(b[2]);
		assertEquals(LevelLayer.BackState, bm.getState());
		assertEquals("fireState", field(caster, "state").toString());
		int score = RoundStats.getScore();
		// b[4] is not of the loaded colour, so only the beam can pop it.
		shoot(b[4]);
		assertFalse("the beam pops what it aims at", balls.contains(b[4]));
		assertTrue(RoundStats.getScore() > score);
		assertEquals("normalState", field(caster, "state").toString());
	}

	/** The next-ball sign beside the caster shows the colour of the given ball. */
	void assertSignShows(Ball next) {
		Color shown = ((Sprite) field(caster, "nextSprite")).getColor(), c = next.getColor();
		// Only RGB is compared; alpha is ignored.
		assertArrayEquals(new float[] { c.r, c.g, c.b }, new float[] { shown.r, shown.g, shown.b }, 0.001f);
	}

	// J23: a popped arrow ball arms the caster's arrows; the next-ball sign shows the ball that comes after them, of the loaded colour
	@Test
	public void arrowsKeepTheLoadedColourForAfterThemAndTheSignShowsIt() {
		start(999);
		play();
		unmatch();
		Ball[] b = paint(-6, 1, 0, 0, 0, 1);
		b[1].setProp(PropType.ArrowProp, true, -1);
		loaded.set(1, ChainController.obtainBall(3)); // a colour not on the rail: the shot's reload shows another
		shoot(b[2]);
		assertEquals("arrowState", field(caster, "state").toString());
		assertEquals(3, loaded.get(1).getType());
		assertSignShows(loaded.get(1));
	}

	// the next ball's colour leaves the rail with a pop: the caster loads a colour still on it, and the sign shows that
	@Test
	public void signShowsTheBallThatReplacesAColourGoneFromTheRail() throws Exception {
		start(999);
		play();
		unmatch();
		int t = loaded.get(0).getType();
		// After unmatch, these three front balls are the only ones of colour t, so popping them
		// takes t off the rail.
		Ball[] b = paint(-1, 0, 0, 0);
		Arrays.fill((int[]) field(chain, "randomTable"), (t + 1) % 3); // balls still to come are of another colour
		java.lang.reflect.Field random = SpellCaster.class.getDeclaredField("random");
		random.setAccessible(true);
		random.set(caster, new java.util.Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1; // reloads take the front ball's colour
			}
		});
		shoot(b[1]);
		run(1000);
		assertFalse(balls.contains(b[0]) || chain.containsColor(t));
		assertTrue(loaded.get(1).getType() != t);
		assertSignShows(loaded.get(1));
	}

	// J23: a popped clear-colour ball loads a light ball; its shot pops the colour it hits, then the caster is normal and reloads without that colour
	@Test
	public void clearColourShotPopsAColourAndTheCasterReloadsWithoutIt() {
		start(999);
		play();
		// Marks every ball as spawned, so no later ball brings the popped colour back.
		chain.getCounter().setSpawned(chain.getCounter().getTotal());
		Ball[] b = paint(-6, 1, 0, 0, 0, 1, 2);
		b[1].setProp(PropType.ClearAllColorProp, true, -1);
		shoot(b[2]);
		assertEquals("clearState", field(caster, "state").toString());
		assertTrue(loaded.get(0).isLightBall());
		// b[5] has colour t + 1. Loading that colour next checks that the reload drops it.
		int colour = b[5].getType();
		loaded.set(1, ChainController.obtainBall(colour));
		for (int i = 0; i < balls.size(); i++)
			if (!balls.get(i).isAlive() && balls.get(i).getType() == colour)
				recolour(i, (colour + 1) % 3); // a ball still entering the rail is not popped
		shoot(b[5]);
		run(1000);
		assertFalse(chain.containsColor(colour));
		assertEquals("normalState", field(caster, "state").toString());
		assertTrue(loaded.get(0).getType() != colour && loaded.get(1).getType() != colour);
	}

	// J24
	@Test
	public void clearingTheLastBallRunsTheBonusAndShowsSuccess() {
		start(999);
		play();
		chain.getCounter().setSpawned(chain.getCounter().getTotal());
		run(1500);
		// Every ball gets the loaded colour, so one shot pops the whole chain.
		for (int i = 0; i < balls.size(); i++)
			recolour(i, loaded.get(0).getType());
		int n = balls.size(), pops = 0;
		// n + 1 counts the shot ball. With n = 4 this is 10 + 20 + 30 + 40 + 50 = 150; the score
		// must exceed it, so the bonus has to add points.
		for (int i = 1; i <= n + 1; i++)
			pops += i * 10;
		shoot(balls.get(n / 2));
		assertTrue(balls.isEmpty());
		runUntilState("pass");
		assertTrue("bonus run", RoundStats.getScore() > pops);
		Object result = field(gs, "resultListener");
		assertTrue((Boolean) field(result, "animateButtons"));
		String best = prefs().getString("stage1", "");
		// The saved entry is the score followed by a comma.
		assertTrue(best, best.startsWith(RoundStats.getScore() + ","));
	}

	// J25
	@Test
	public void chainReachingItsEndShowsFailure() {
		start(999);
		// There are no shots, so the chain reaches its end on its own within the 80 s of
		// runUntilState.
		runUntilState("pass");
		assertEquals(LevelLayer.GameOverState, bm.getState());
		Object result = field(gs, "resultListener");
		assertFalse((Boolean) field(result, "animateButtons"));
		assertTrue(((com.badlogic.gdx.scenes.scene2d.Actor) field(result, "gameOver")).visible);
	}

	void runUntilState(String s) {
		// This gives up to 800 steps of 100 ms (80 s), then fails with the state actually reached.
		for (int i = 0; i < 800 && !state().equals(s); i++)
			run(100);
		assertEquals(s, state());
	}

	// the shot goes in on the side of the hit ball it lands nearer to, and pushes the balls ahead by one ball
	@Test
	public void shotIsInsertedBesideTheBallItHits() {
		start(999);
		play();
		// side 1 taps 20 px above the hit ball, -1 taps 20 px below it.
		for (int side = 1; side >= -1; side -= 2) {
			int i = 0;
			while (balls.get(i).getPosY() > 450)
				i++;
			// The alternating colours are never the loaded one, so the shot pops nothing and stays
			// where it went in.
			Ball[] b = paint(i + 2, 2, 1, 2, 1, 2);
			Ball shot = loaded.get(0);
			int p = b[2].getProgress();
			tap(b[2].getPosX(), b[2].getPosY() + side * 20);
			int at = balls.indexOf(shot);
			// With side > 0 the shot sits one index behind b[2]; otherwise it sits one ahead.
			assertEquals(balls.indexOf(b[2]) - (side > 0 ? 1 : -1), at);
			Ball ahead = balls.get(at + 1);
			assertEquals((int) Ball.radius, ahead.getProgress() - shot.getProgress());
			// When the shot goes in behind, b[2] is pushed forward by at least one radius.
			assertTrue(b[2].getProgress() >= p + (side > 0 ? Ball.radius : 0));
		}
	}

	@Test
	public void universalBallMatchesTheColoursOnBothSides() {
		start(999);
		play();
		// Only b[1] and b[3] share the shot's colour. They pop with b[2] only if the universal
		// ball counts as theirs; b[0] and b[4] stay.
		Ball[] b = paint(-6, 2, 0, 1, 0, 2);
		b[2].setProp(PropType.UniversalProp, true, -1);
		shoot(b[2]);
		assertFalse(balls.contains(b[1]) || balls.contains(b[2]) || balls.contains(b[3]));
		assertTrue(balls.contains(b[0]) && balls.contains(b[4]));
	}

	// a gap between different colours is closed only by the chain pushing from behind
	@Test
	public void gapBetweenOtherColoursIsClosedByThePush() {
		start(999);
		play();
		// After the pop, b[1] and b[5] have different colours, so nothing pulls the front back.
		Ball[] b = paint(-6, 1, 1, 0, 0, 0, 2, 2);
		shoot(b[3]);
		int front = b[1].getProgress(), back = b[5].getProgress();
		run(1000);
		assertEquals("no pull-back", front, b[1].getProgress());
		assertTrue(b[5].getProgress() > back);
		for (int i = 0; i < 100 && b[1].getProgress() == front; i++)
			run(100);
		assertEquals((int) Ball.radius, b[1].getProgress() - b[5].getProgress());
	}

	// the run is lost when the front ball passes the rail's danger point, not before; the caster stops shooting
	@Test
	public void runEndsWhenTheFrontBallPassesTheDangerPoint() {
		start(999);
		play();
		chain.getCounter().setSpawned(chain.getCounter().getTotal());
		// Puts the front 3 short of the danger point. Danger 2000 and front 1800 give a shift of
		// 197.
		int shift = chain.getTrack().getDangerProgress() - 3 - balls.getLast().getProgress();
		for (Ball x : balls) {
			x.addProgress(shift);
			x.setPosition(chain.getTrack().getPoint(x.getProgress()));
		}
		for (int i = 0; i < 100 && bm.getState() == LevelLayer.NormalState; i++) {
			// This is checked every 16 ms: while the state stays normal, the front has not passed
			// the danger point.
			assertTrue(balls.getLast().getProgress() <= chain.getTrack().getDangerProgress());
			run(16);
		}
		assertEquals(LevelLayer.OverState, bm.getState());
		Ball shot = loaded.get(0);
		// After the end, a tap must leave the loaded ball in place.
		tap(100, 700);
		assertSame(shot, loaded.get(0));
	}

	// each ball the chain sends carries a prop with the chance of the level's rule (1/bf)
	@Test
	public void chainBallsCarryPropsByTheRuleChance() {
		start(999);
		// The float loop runs only for 0 and 1.
		for (float chance = 0; chance <= 1; chance++) {
			ArrayList<RuleEntry> rules = new ArrayList<RuleEntry>();
			for (int i = 0; i < 6; i++) {
				rules.add(new RuleEntry("r", 0.03f, 1));
				rules.get(i).setChance(chance);
			}
			chain.getTrack().setRules(rules);
			// Restart sends the chain again under the new rules.
			chain.restart();
			for (Ball x : balls)
				assertEquals(chance == 1, x.getProp() != PropType.NoProp && x.getProp() != PropType.StoneProp);
		}
	}
}
