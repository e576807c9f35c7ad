/*
 * Launches the game activity and checks three things: the splash loading, the saving of settings,
 * gold and scores across a relaunch, and the start of levels in every stage. Each test calls
 * launch() first and waits with runUntil for the menu. J02 tears the activity down through pause,
 * stop and destroy, then launches again, so everything has to be read back from preferences. Level
 * select screens are reached by reading the stageN field of the main screen's options panel.
 */
package com.belnolor.mazhutkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.app.shop.LevelHud;
import com.app.shop.SplashScreen;
import com.app.shop.ToggleButton;
import com.badlogic.gdx.Screen;
import com.game.actors.ActionSequence;
import com.game.actors.AtlasLoader;
import com.game.actors.GameSettings;
import com.game.actors.SoundBank;
import com.game.app.core.play.ball.Ball;
import com.game.app.core.ui.main.MainGame;
import com.game.app.core.ui.screen.GameScreen;
import com.game.app.core.ui.screen.MenuScreen;
import com.game.chain.BallManager;
import com.game.chain.LevelLayer;

/** Issue 5: the start (J01), what is saved comes back on the next launch (J02), every stage's levels start. */
public class StartTest extends GameTestBase {
	/** The stage's level select, as the map shows it (its show() sets LevelData.stageSet and levelOffset). */
	private Screen levelSelect(int stage) {
		return (Screen) field(field(field(game, "gameScreen"), "optionsPanel"), "stage" + stage);
	}

	@Test
	public void J01_launchLoadsEverythingOnTheSplashThenShowsTheMenu() {
		launch();
		assertTrue(screen() instanceof SplashScreen);
		ActionSequence loaded = (ActionSequence) field(screen(), "resources");
		runUntil(MenuScreen.class);
		// By the time the menu shows, every queued resource is loaded, so progress reads 1.
		assertEquals(1f, loaded.getProgress(), 0f);
		assertSame(loaded.findFinishedAction("sound"), MainGame.sound);
		assertNotNull(((AtlasLoader) loaded.findAction("menu")).getSprite("Begin", "play"));
		assertTrue(musicPlaying(1));
	}

	@Test
	public void J02_savedSettingsGoldAndProgressAreReadBackOnTheNextLaunch() {
		launch();
		runUntil(MenuScreen.class);
		GameSettings saved = GameSettings.getInstance();
		saved.setSoundOn(false);
		saved.setMusicOn(false);
		saved.setArrayValue("stage2", 0, 4321);
		saved.setArrayValue("stage2star", 0, 2);
		// Gold is written straight to the shared preferences named after the package, not through
		// GameSettings.
		activity.getSharedPreferences("com.belnolor.mazhutkingdom", 0).edit().putInt("gold", 2500).commit();
		controller.pause().stop().destroy();

		launch();
		MenuScreen menu = runUntil(MenuScreen.class);
		GameSettings read = GameSettings.getInstance();
		// A fresh GameSettings instance shows the values come from storage, not from the old
		// object.
		assertNotSame(saved, read);
		assertFalse(((ToggleButton) field(menu, "soundToggle")).isToggled());
		assertFalse(((ToggleButton) field(menu, "musicToggle")).isToggled());
		assertFalse(SoundBank.soundEnabled);
		assertFalse(musicPlaying(1));
		assertEquals(2500, read.getGold());
		assertEquals(4321, read.getArray("stage2")[0]);
		assertEquals(2, read.getArray("stage2star")[0]);
		game.setScreen(levelSelect(2));
		List<?> rows = (List<?>) field(screen(), "levelButtons");
		assertTrue(((LevelHud) rows.get(1)).isSelected());
		assertFalse(((LevelHud) rows.get(2)).isSelected());
	}

	@Test
	public void firstMiddleAndLastLevelOfEachStageStartAndTheChainRolls() {
		launch();
		runUntil(MenuScreen.class);
		// Stage n has n*10 levels, and its first, middle and last are started; for example, stage
		// 3 runs levels 1, 15 and 30.
		for (int stage = 1; stage <= 4; stage++) {
			int count = stage * 10;
			for (int level : new int[] { 1, count / 2, count }) {
				String at = "stage" + stage + " level " + level;
				game.setScreen(levelSelect(stage));
				game.onMenuEventWithValue("stage" + stage, level, count);
				BallManager group = (BallManager) field(runUntil(GameScreen.class), "spriteGroup");
				List<?> balls = (List<?>) field(group.getChains().get(0), "balls");
				// Waits up to 60 steps of 100 for the chain to reach NormalState; the assertion
				// below fails if it never does.
				for (int i = 0; i < 60 && group.getState() != LevelLayer.NormalState; i++)
					run(100);
				// The last entry of the first chain's balls list is taken as the front ball; its
				// progress must grow over the next 1000 of run time without the ball going out of
				// bounds.
				Ball front = (Ball) balls.get(balls.size() - 1);
				int before = front.getProgress();
				run(1000);
				assertEquals(at, LevelLayer.NormalState, group.getState());
				assertTrue(at, front.getProgress() > before);
				assertFalse(at, front.isOutOfBounds());
			}
		}
	}
}
