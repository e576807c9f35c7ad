package com.belnolor.mazhutkingdom;

import static org.junit.Assert.fail;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.app.shop.LevelSelectScreen;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.actors.GameSettings;
import com.game.app.core.ui.main.MainGame;
import com.game.app.core.ui.screen.MapScreen;
import com.game.app.core.ui.screen.MenuScreen;

/** Launches the activity as Android does and drives it as a player would: one world unit is one pixel, y up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public abstract class GameTestBase {
	protected ActivityController<ZFQAppActivityBlast> controller;
	protected ZFQAppActivityBlast activity;
	protected MainGame game;

	protected void launch() {
		// a new process starts without the settings singleton of an earlier launch in this JVM
		try {
			Field f = GameSettings.class.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		// setup() takes the activity through create, start and resume, and makes it visible.
		controller = Robolectric.buildActivity(ZFQAppActivityBlast.class).setup();
		activity = controller.get();
		game = (MainGame) field(activity, "gameClient");
	}

	protected static Object field(Object owner, String name) {
		try {
			// Walks up from the runtime class, so a field in a subclass hides one of the same name
			// higher up.
			for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (f.getName().equals(name)) {
						f.setAccessible(true);
						return f.get(owner);
					}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		throw new AssertionError("no field " + name);
	}

	/** The game's preferences (GameSettings). */
	protected static SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.belnolor.mazhutkingdom", 0);
	}

	protected static boolean musicPlaying(int track) {
		return ((Music[]) field(MainGame.sound, "musics"))[track].isPlaying();
	}

	/** Launches and waits on the main menu. */
	protected MenuScreen toMenu() {
		launch();
		MenuScreen menu = runUntil(MenuScreen.class);
		run(1000);
		return menu;
	}

	/** Launches and taps the menu's play button: the map. */
	protected MapScreen toMap() {
		tapActor((Actor) field(toMenu(), "playButton"));
		MapScreen map = runUntil(MapScreen.class);
		run(1500);
		return map;
	}

	/** On the map, taps the stage's node (forest, desert, ice, cloud) where the pointer sits: the stage's level list opens. */
	protected LevelSelectScreen openStage(int stage) {
		// Indexed by stage - 1: stages are numbered 1 to 4.
		int[][] node = { { 157, 258 }, { 354, 389 }, { 143, 489 }, { 332, 630 } };
		tap(node[stage - 1][0], node[stage - 1][1]);
		LevelSelectScreen list = runUntil(LevelSelectScreen.class);
		run(1000);
		return list;
	}

	/** Launches and goes by taps to stage 1's level list. */
	protected LevelSelectScreen toLevelSelect() {
		toMap();
		return openStage(1);
	}

	protected Screen screen() {
		return game.getScreen();
	}

	protected void run(long millis) {
		// Advances the main looper's clock by millis and runs everything due in that time, game
		// frames included.
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	/** Runs the game loop until the shown screen is of the given type, at most ten seconds of game time. */
	@SuppressWarnings("unchecked")
	protected <T> T runUntil(Class<T> type) {
		// Checks every 100 ms, at most 100 times.
		for (int i = 0; i < 100 && !type.isInstance(screen()); i++)
			run(100);
		if (!type.isInstance(screen()))
			fail("expected " + type.getSimpleName() + " but shows " + screen().getClass().getSimpleName());
		return (T) screen();
	}

	/** Touch down and up at world point (x, y), then lets the game run half a second. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(50);
		touch(MotionEvent.ACTION_UP, x, y);
		run(500);
	}

	/** Taps the middle of a scene2d actor, where it is drawn on its stage. */
	protected void tapActor(Actor a) {
		// Only positions are summed, which holds for actors whose parents are neither scaled nor
		// rotated.
		float x = a.width / 2, y = a.height / 2;
		for (Actor p = a; p != null; p = p.parent) {
			x += p.x;
			y += p.y;
		}
		tap(x, y);
	}

	protected void touch(int action, float x, float y) {
		View root = activity.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		// Views count y downward from the top, so world y is flipped: on an 800-pixel-high root, y
		// = 100 becomes 700.
		MotionEvent e = MotionEvent.obtain(now, now, action, x, root.getHeight() - y, 0);
		root.dispatchTouchEvent(e);
		// The event came from the pool and goes back to it once dispatched.
		e.recycle();
	}
}
