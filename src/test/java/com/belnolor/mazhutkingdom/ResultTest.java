/*
 * Drives the game through its pause overlay and result screen by taps and reflection, checking the
 * screen's state string, the input processor, music, saved prefs and the counted labels. Each test
 * seeds prefs and opens a stage-1 level with start, then forces a win or loss with end, which must
 * turn the screen state to "pass" before any result button is tapped. tapResult waits for the
 * count-up and slide-in first, so taps land on buttons that are in place. Best scores and stars
 * are read back from comma-separated pref strings through pref.
 */
package com.belnolor.mazhutkingdom;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.actors.AnimatedCounter;
import com.game.actors.AtlasLoader;
import com.game.actors.LayoutManager;
import com.game.actors.SpriteNode;
import com.game.app.core.play.ball.Ball;
import com.game.app.core.ui.screen.GameScreen;
import com.game.app.core.ui.screen.MapScreen;
import com.game.app.core.ui.screen.MenuScreen;
import com.game.app.core.ui.stats.RoundStats;
import com.game.chain.BallManager;
import com.game.chain.LevelLayer;
import com.game.level.LevelData;
import com.game.stage.StageView;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

/**
 * Issue 9: pause, resume, restart, home, pause settings, the result screen, next level, "total". Every start goes
 * through StageLoadListener, which also builds the unshown GameOverScreen (J42: over_screen.lt, its labels).
 */
public class ResultTest extends GameTestBase {
	GameScreen g;

	/** Writes the given prefs (key, value ...) before launch, then starts stage 1's level as LevelTapListener does. */
	void start(int level, String... kv) {
		// Music and sound are switched on first, so the music-playing checks start from a known
		// state.
		SharedPreferences.Editor e = prefs().edit().putBoolean("music", true).putBoolean("sound", true);
		// kv is read in pairs: "gold" is stored as an int, every other key as a string; an odd
		// count would throw on kv[i + 1].
		for (int i = 0; i < kv.length; i += 2)
			if (kv[i].equals("gold"))
				e.putInt("gold", Integer.parseInt(kv[i + 1]));
			else
				e.putString(kv[i], kv[i + 1]);
		e.commit();
		launch();
		runUntil(MenuScreen.class);
		// The level is opened by the menu event rather than the level list, so these statics are
		// set by hand before it.
		LevelData.stageSet = 1; // as LevelSelectScreen.show() of stage 1 sets them
		LevelData.levelOffset = 0;
		game.onMenuEventWithValue("stage1", level, 10);
		g = runUntil(GameScreen.class);
		// Lets the newly shown level settle before the test acts on it.
		run(1000);
	}

	/** Ends the round with the given score: the pops' score, then the chains' end state (win/lose by play is issue 8). */
	void end(boolean win, int score) {
		// The score is added before the end state is set, so the result screen reads it.
		RoundStats.addScore(score);
		((BallManager) field(g, "spriteGroup")).setState(win ? LevelLayer.GamePassState : LevelLayer.GameOverState);
		run(100);
		// Win and loss both lead to the screen state "pass"; if the end state has not reached the
		// result screen within 100 ms, the test fails here.
		assertEquals("pass", state());
	}

	String state() {
		return field(g, "state").toString();
	}

	Object input() {
		// Gdx.input's processor shows which view takes touches: the pause view while paused, the
		// screen's input multiplexer while playing.
		return field(Gdx.input, "processor");
	}

	Object result(String name) {
		return field(field(g, "resultListener"), name);
	}

	/** Taps a result-screen button once the score and gold have counted up and the buttons slid in. */
	void tapResult(String button) {
		run(5000);
		tapActor((Actor) result(button));
	}

	void pause() {
		// Taps where the HUD pause button sits, then waits for the overlay.
		tap(440, 774);
		run(1000);
		assertEquals("pause", state());
	}

	LayoutManager pauseView() {
		return (LayoutManager) field(field(g, "pauseListener"), "pauseView");
	}

	void tapPause(String node) {
		SpriteNode n = pauseView().findActor(node);
		// Taps the centre of the named node; a name that findActor does not find gives null and
		// throws here.
		tap(n.getX() + n.getWidth() / 2, n.getY() + n.getHeight() / 2);
	}

	int pref(String key, int index) {
		// For "1000,0," index 0 gives 1000; a missing key gives "" and parseInt throws.
		return Integer.parseInt(prefs().getString(key, "").split(",")[index]);
	}

	@Test
	public void pauseByHudButtonOrLayoutNode() {
		start(1);
		pause();
		assertSame(pauseView(), input());
		// If the front ball's progress is unchanged after 3 s, the game stood still while paused.
		Ball first = (Ball) ((java.util.LinkedList) field(((BallManager) field(g, "spriteGroup")).getChains().get(0), "balls")).getFirst();
		int at = first.getProgress();
		run(3000);
		assertEquals("the game stands still while paused", at, first.getProgress());

		tapPause("resume");
		LayoutManager layout = ((StageView) field(g, "hudController")).getStage();
		// A node named pause is added to the HUD layout at (20, 400); the tap at (40, 420) lands
		// 20 px inside its corner.
		SpriteNode node = new SpriteNode(((AtlasLoader) field(g, "skin")).getSprite("stage", "pause1"));
		node.setName("pause");
		node.setPosition(20, 400);
		layout.getActors().add(node);
		tap(40, 420);
		assertEquals("a layout node named pause pauses too", "pause", state());
	}

	@Test
	public void resumeContinuesWithGameMusic() {
		start(1);
		pause();
		tapPause("resume");
		assertEquals("gaming", state());
		assertSame(field(g, "inputMultiplexer"), input());
		assertTrue(musicPlaying(0));
	}

	@Test
	public void restartFromPauseAndResultKeepsGold() {
		start(1, "gold", "500");
		RoundStats.addScore(300);
		pause();
		tapPause("restart");
		assertEquals("gaming", state());
		assertEquals(0, RoundStats.getScore());
		assertEquals(LevelLayer.TitleState, ((BallManager) field(g, "spriteGroup")).getState());
		assertEquals(500, prefs().getInt("gold", 0));

		end(false, 1000);
		tapResult("tryAgain");
		assertEquals("gaming", state());
		assertEquals(0, RoundStats.getScore());
		// Restart cleared the score, so the lost round scored 1000, and 500 + 1000 × 0.15 = 650:
		// gold is added even for a failed round.
		assertEquals(650, prefs().getInt("gold", 0));
		assertSame(field(g, "inputMultiplexer"), input());
	}

	@Test
	public void homeFromPauseAndResultShowsMapWithMenuMusic() {
		start(1);
		pause();
		tapPause("menu");
		runUntil(MapScreen.class);
		assertTrue(musicPlaying(1));
		assertFalse(musicPlaying(0));

		game.onMenuEventWithValue("stage1", 1, 10);
		g = runUntil(GameScreen.class);
		end(true, 100);
		tapResult("homeButton");
		runUntil(MapScreen.class);
		assertTrue(musicPlaying(1));
		assertFalse(musicPlaying(0));
	}

	@Test
	public void musicAndSoundTogglesOnPauseAreSaved() {
		start(1);
		pause();
		tapPause("music");
		assertFalse(prefs().getBoolean("music", true));
		assertFalse(musicPlaying(0));
		assertTrue(pauseView().findActor("music").isChecked());
		tapPause("sound");
		assertFalse(prefs().getBoolean("sound", true));
		assertTrue(pauseView().findActor("sound").isChecked());

		tapPause("music");
		tapPause("sound");
		assertTrue(prefs().getBoolean("music", false) && prefs().getBoolean("sound", false));
		tapPause("resume");
		assertTrue("music 0 plays again on resume", musicPlaying(0));
	}

	@Test
	public void resultCountsUpAndSavesBestStarsGold() {
		start(1, "stage1", "1000,0,", "stage1star", "1,0,", "gold", "100");
		end(true, 2400); // level 1: stars at 1840 / 2300 / 2530, gold rate 0.15
		Object label = field(result("starsNum"), "text");
		run(1400);
		int shown = Integer.parseInt(((AnimatedCounter) label).getText());
		assertTrue("counting up: " + shown, shown > 0 && shown < 2400);
		run(4000);
		assertEquals("2400", ((AnimatedCounter) label).getText());
		// 2400 lies between the 2300 and 2530 thresholds, so it earns 2 stars and beats the saved
		// 1000; gold becomes 100 + 2400 × 0.15 = 460.
		assertEquals(2400, pref("stage1", 0));
		assertEquals(2, pref("stage1star", 0));
		assertEquals(460, prefs().getInt("gold", 0));
		assertEquals("460", ((AnimatedCounter) field(result("levelScore"), "text")).getText());
		assertTrue("record badge", ((Actor) result("recordImage")).visible);
		assertTrue(((Actor) result("tryButton")).visible);
	}

	@Test
	public void failedOrWorseAttemptKeepsBestAndStars() {
		start(1, "stage1", "2400,0,", "stage1star", "2,0,");
		// 2600 passes every star threshold, yet a failed round saves neither the score nor the
		// stars.
		end(false, 2600); // 3 stars, but failed
		assertEquals("a failed round is no record", 2400, pref("stage1", 0));
		assertEquals(2, pref("stage1star", 0));
		assertFalse("no next after a failed round", ((Actor) result("tryButton")).visible);

		tapResult("tryAgain");
		// Retrying from the result screen starts a new round, so 1900 is a fresh score, below the
		// kept best of 2400.
		end(true, 1900);
		assertEquals(2400, pref("stage1", 0));
		assertEquals("a worse round keeps the stars", 2, pref("stage1star", 0));
		assertFalse(((Actor) result("recordImage")).visible);
	}

	@Test
	public void nextLevelInPlaceThenMapAfterLast() {
		start(9);
		end(true, 100);
		GameScreen same = g;
		tapResult("tryButton");
		// The next level loads into the same GameScreen object instead of building a new screen.
		assertSame(same, screen());
		assertEquals("gaming", state());
		assertEquals(10, ((LevelData) field(g, "levelData")).getLevel());
		assertEquals(0, RoundStats.getScore());
		assertSame(field(g, "inputMultiplexer"), input());

		end(true, 100);
		// Level 10 has no next level here, so the same button leads back to the map.
		tapResult("tryButton");
		runUntil(MapScreen.class);
	}

	/** The level loaded in place takes touches on its own HUD: a layout node named pause pauses it. */
	@Test
	public void nextLevelInPlaceTakesTouchesOnItsHud() {
		start(1);
		end(true, 100);
		tapResult("tryButton");
		SpriteNode node = new SpriteNode(((AtlasLoader) field(g, "skin")).getSprite("stage", "pause1"));
		node.setName("pause");
		node.setPosition(20, 400);
		((StageView) field(g, "hudController")).getStage().getActors().add(node);
		tap(40, 420);
		assertEquals("pause", state());
	}

	@Test
	public void failingTheLastLevelOpensNoStage() {
		start(10);
		end(false, 100);
		// Failing level 10 leaves the saved mode at 0, so no further stage is opened.
		assertEquals(0, prefs().getInt("mode", 0));
	}

	@Test
	public void resultShowsOnlyTheRoundsStars() {
		start(1);
		end(true, 2600);
		tapResult("tryAgain");
		// 1900 reaches only the 1840 threshold; the earlier round's three stars must not carry
		// over.
		end(true, 1900); // one star
		assertFalse(((ImageButton) result("starMiddleButton")).isChecked());
		assertFalse(((ImageButton) result("starRightButton")).isChecked());
	}

	@Test
	public void totalButtonReachesTheActivity() {
		start(1);
		end(true, 100);
		Handler host = (Handler) field(activity, "handler");
		int[] got = { 0 };
		// The wrapper counts msgShowExtra messages and passes every message on to the original
		// handler, so the activity still handles them as before.
		activity.handler = new Handler(host.getLooper()) {
			@Override
			public void handleMessage(Message m) {
				if (m.what == ActivityHandler.msgShowExtra)
					got[0]++;
				host.handleMessage(m);
			}
		};
		tapResult("pauseBtn");
		run(1000);
		assertEquals(1, got[0]);
	}
}
