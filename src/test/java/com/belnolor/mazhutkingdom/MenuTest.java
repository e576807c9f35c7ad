package com.belnolor.mazhutkingdom;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Shadows;

import com.app.shop.LevelHud;
import com.app.shop.LevelSelectScreen;
import com.app.shop.ToggleButton;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.actors.NumberLabel;
import com.game.actors.SoundBank;
import com.game.app.core.ui.main.MainGame;
import com.game.app.core.ui.screen.GameScreen;
import com.game.app.core.ui.screen.MapScreen;
import com.game.app.core.ui.screen.MenuScreen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

/** Issue 6: menu, map and level select (J03-J13, J47), driven by touch from the launched activity. */
public class MenuTest extends GameTestBase {
	private static LevelHud row(LevelSelectScreen list, int i) {
		// Row i is level i + 1.
		return (LevelHud) ((ArrayList<?>) field(list, "levelButtons")).get(i);
	}

	/** The actor the screen's stage holds at (x, y). */
	private static Actor at(Object screen, float x, float y) {
		// Only the stage root's direct children are searched, and the position must match exactly.
		for (Actor a : ((Stage) field(screen, "stage")).root.children)
			if (a.x == x && a.y == y)
				return a;
		throw new AssertionError("nothing at " + x + "," + y);
	}

	/** The text a GlyphLabel shows, read back from its glyph sprites. */
	private static String text(Object label) {
		Sprite[] glyphs = (Sprite[]) field(label, "glyphs");
		StringBuilder s = new StringBuilder();
		for (Object g : (ArrayList<?>) field(label, "glyphActors"))
			for (int k = 0; k < glyphs.length; k++)
				if (glyphs[k].getU() == ((Sprite) g).getU()) {
					s.append(((char[]) field(label, "glyphChars"))[k]);
					break;
				}
		return s.toString();
	}

	/** J03: the map shows only the first stage open (fresh progress), the pointer on it. */
	@Test
	public void j03PlayOpensTheMap() {
		MapScreen map = toMap();
		// A toggled node is a locked stage: the forest is open and the desert locked. The pointer
		// sits at 157, the forest node's x.
		assertFalse(((ToggleButton) field(map, "forestNode")).isToggled());
		assertTrue(((ToggleButton) field(map, "desertNode")).isToggled());
		assertEquals(157, ((Actor) field(map, "pointer")).x, 0.1);
	}

	@Test
	public void j04SoundToggleIsRemembered() {
		// Stored as on before launch, so the toggle starts on.
		prefs().edit().putBoolean("sound", true).commit();
		ToggleButton toggle = (ToggleButton) field(toMenu(), "soundToggle");
		assertTrue(toggle.isToggled());
		tapActor(toggle);
		assertFalse(toggle.isToggled());
		assertFalse(prefs().getBoolean("sound", true));
		assertFalse(SoundBank.soundEnabled);
		tapActor(toggle);
		assertTrue(prefs().getBoolean("sound", false));
		assertTrue(SoundBank.soundEnabled);
	}

	@Test
	public void j05MusicToggleIsRemembered() {
		prefs().edit().putBoolean("music", true).commit();
		ToggleButton toggle = (ToggleButton) field(toMenu(), "musicToggle");
		Music music = ((Music[]) field(MainGame.sound, "musics"))[1];
		assertTrue(music.isPlaying());
		tapActor(toggle);
		assertFalse(music.isPlaying());
		assertFalse(prefs().getBoolean("music", true));
		tapActor(toggle);
		assertTrue(music.isPlaying());
		assertTrue(prefs().getBoolean("music", false));
	}

	@Test
	public void j06RateStartsTheMarket() {
		tapActor((Actor) field(toMenu(), "rateButton"));
		Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.belnolor.mazhutkingdom", intent.getDataString());
	}

	/** J07 and the bounce guard: a second tap while the button bounces is ignored. */
	@Test
	public void j07RankingReachesTheActivity() {
		MenuScreen menu = toMenu();
		final List<Integer> sent = new ArrayList<Integer>();
		final Handler real = activity.handler;
		// Wraps the handler to record every message's what and still deliver it.
		activity.handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message m) {
				sent.add(m.what);
				real.handleMessage(m);
			}
		};
		Actor rank = (Actor) field(menu, "rankButton");
		float x = rank.x + rank.width / 2, y = rank.y + rank.height / 2;
		for (int i = 0; i < 2; i++) {
			touch(MotionEvent.ACTION_DOWN, x, y);
			touch(MotionEvent.ACTION_UP, x, y);
			// The second tap lands 300 ms after the first, inside its bounce; the 500 ms in all
			// let the first bounce finish.
			run(i == 0 ? 300 : 200);
		}
		assertEquals("the first tap's bounce ends: showRanking -> showExtra", List.of(81), sent);
		run(1000);
		assertEquals("the second tap, during the bounce, was ignored", List.of(81), sent);
		tapActor((Actor) field(menu, "beginGroup"));
		// The begin group sends the same message as the ranking button.
		assertTrue(sent.size() > 1 && sent.get(1) == 81);
	}

	/** J08: a locked stage is ignored, the first tap on an open one moves the pointer, the second opens its list. */
	@Test
	public void j08ChooseAStage() {
		// Mode 1 opens the second stage as well.
		prefs().edit().putInt("mode", 1).commit();
		MapScreen map = toMap();
		Actor pointer = (Actor) field(map, "pointer");
		// The ice node is still locked, so this tap moves nothing and stores nothing.
		tap(143, 489);
		run(1500);
		assertEquals(157, pointer.x, 0.1);
		assertEquals(0, prefs().getInt("arg2", 0));
		tap(354, 389);
		run(1500);
		assertSame(map, screen());
		assertEquals(354, pointer.x, 0.1);
		// arg2 holds the chosen stage counted from 0: the desert is 1.
		assertEquals(1, prefs().getInt("arg2", 0));
		tap(354, 389);
		assertEquals(2, runUntil(LevelSelectScreen.class).getStageNumber());
	}

	@Test
	public void j09BackFromTheMap() {
		MapScreen map = toMap();
		tapActor((Actor) field(map, "backButton"));
		runUntil(MenuScreen.class);
	}

	/** J10: the result screen of a stage's last level unlocks the next stage; back on the map the pointer slides to it. */
	@Test
	public void j10LastLevelUnlocksTheNextStage() throws Exception {
		// Nine levels scored 100; the tenth, at 0, is the next open one.
		prefs().edit().putString("stage1", "100,100,100,100,100,100,100,100,100,0,-1,").commit();
		LevelSelectScreen list = toLevelSelect();
		// Two upward drags scroll the list so the tenth row is on screen.
		for (int i = 0; i < 2; i++) {
			touch(MotionEvent.ACTION_DOWN, 240, 100);
			for (int y = 120; y <= 700; y += 20)
				touch(MotionEvent.ACTION_MOVE, 240, y);
			touch(MotionEvent.ACTION_UP, 240, 700);
		}
		tapActor(row(list, 9));
		GameScreen game = runUntil(GameScreen.class);
		// showResult is private; reflection calls it as winning the level would.
		java.lang.reflect.Method result = GameScreen.class.getDeclaredMethod("showResult", boolean.class);
		result.setAccessible(true);
		result.invoke(game, true);
		// Winning stage 1's last level raises mode to 1, which opens the desert.
		assertEquals(1, prefs().getInt("mode", 0));
		game.nextLevel(); // what the result screen's next button calls: past the last level, back to the map
		MapScreen map = runUntil(MapScreen.class);
		run(2000);
		assertFalse(((ToggleButton) field(map, "desertNode")).isToggled());
		assertEquals(354, ((Actor) field(map, "pointer")).x, 0.1);
		assertEquals(1, prefs().getInt("arg2", 0));
	}

	/** J11: a locked row does nothing, an open row starts its level. */
	@Test
	public void j11StartALevel() {
		LevelSelectScreen list = toLevelSelect();
		// Row 1 is locked on fresh progress, so the tap leaves the list shown.
		tapActor(row(list, 1));
		run(1000);
		assertSame(list, screen());
		tapActor(row(list, 0));
		GameScreen game = runUntil(GameScreen.class);
		// Row 0 starts level 1.
		assertEquals(1, field(game, "stageIndex"));
	}

	/** J12: played rows show best score and stars, the first unplayed row is open, the rest locked; gold and the map's count. */
	@Test
	public void j12ProgressPerLevel() {
		// Two levels are scored, the third at 0 is open, and the fourth at -1 is locked.
		prefs().edit().putString("stage1", "1200,800,0,-1,").putString("stage1star", "3,1,0,").putInt("gold", 345).commit();
		MapScreen map = toMap();
		// Two levels scored out of ten, each number padded to two digits.
		assertEquals("02/10", text(field(map, "label")));
		LevelSelectScreen list = openStage(1);
		int[][] want = { { 1200, 3 }, { 800, 1 }, { 0, 0 } };
		for (int i = 0; i < 3; i++) {
			LevelHud hud = row(list, i);
			assertTrue(hud.isSelected());
			assertEquals(want[i][0], hud.getLevelLabel().getMaxValue());
			int stars = 0;
			for (String s : new String[] { "starOne", "starTwo", "starThree" })
				stars += ((ImageButton) field(hud, s)).isChecked() ? 1 : 0;
			assertEquals(want[i][1], stars);
		}
		assertFalse(row(list, 3).isSelected());
		assertFalse(row(list, 3).getLevelLabel().isVisible());
		assertEquals(345, ((NumberLabel) field(list, "moneyLabel")).getMaxValue());
	}

	@Test
	public void j13BackFromTheLevelSelect() {
		LevelSelectScreen list = toLevelSelect();
		// The back button sits at (30, 728) on the list's stage.
		tapActor(at(list, 30, 728));
		runUntil(MapScreen.class);
	}

	/** J47: each stage's sum of best scores runs up to the first level not yet scored. */
	@Test
	public void j47StageBestSums() {
		prefs().edit().putString("stage1", "100,200,0,300,").putString("stage2", "50,-1,").commit();
		toMenu();
		// Summing stops at the first 0: 100 + 200 = 300, and the 300 after the 0 is left out.
		assertEquals(300, MainGame.getStage1Best());
		// A -1 also ends the sum: 50.
		assertEquals(50, MainGame.getStage2Best());
		// A stage with no stored string sums to 0.
		assertEquals(0, MainGame.getStage4Best());
	}
}
