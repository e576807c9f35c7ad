/*
 * Robolectric tests that drive the launched activity through key events, touches and lifecycle
 * calls, then check screens, preferences, queued handler messages and the view tree. The helpers
 * send each key down and up with 50 ms of main-looper time after each, reach a play screen through
 * the map, and search the window's views for the banner. Every test starts from its own launch
 * through GameTestBase.
 */
package com.belnolor.mazhutkingdom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import com.app.shop.LevelSelectScreen;
import com.baidu.mobads.AdView;
import com.game.actors.FadeGroup;
import com.game.actors.LayoutManager;
import com.game.actors.SpriteNode;
import com.game.app.core.ui.main.MainGame;
import com.game.app.core.ui.screen.GameScreen;
import com.game.app.core.ui.screen.MapScreen;
import com.game.app.core.ui.screen.MenuScreen;
import com.umeng.analytics.MobclickAgent;

/** The activity's side: back key, app pause, debug keys, layout keys, banner, ad requests, analytics, sign-in flag. */
public class ActivityTest extends GameTestBase {
	/**
	 * The 50 ms of looper time lets the game loop handle each event before the next one arrives.
	 */
	private void key(int action, int code) {
		activity.dispatchKeyEvent(new KeyEvent(action, code));
		run(50);
	}

	private void press(int code) {
		key(KeyEvent.ACTION_DOWN, code);
		key(KeyEvent.ACTION_UP, code);
	}

	private GameScreen toGame() {
		toMap();
		// Fires the menu event with "stage1", 1 and 10 directly instead of tapping a row, then
		// waits for the play screen.
		game.onMenuEventWithValue("stage1", 1, 10);
		return runUntil(GameScreen.class);
	}

	/**
	 * Depth-first search that returns the first AdView found, or null when the tree holds none,
	 * which the no-banner test relies on.
	 */
	private static AdView findAd(View v) {
		if (v instanceof AdView) return (AdView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				AdView a = findAd(((ViewGroup) v).getChildAt(i));
				if (a != null) return a;
			}
		return null;
	}

	private AdView banner() {
		return findAd(activity.getWindow().getDecorView());
	}

	@Test
	public void j34BackKeyOnEachScreen() {
		MapScreen map = toMap();
		press(KeyEvent.KEYCODE_BACK);
		assertTrue(screen() instanceof MenuScreen);
		assertFalse(activity.isFinishing());
		// The list is taken from the map's field so the test can switch to it without tapping the
		// stage node.
		LevelSelectScreen list = (LevelSelectScreen) field(map, "stage1");
		game.switchScreen(list);
		run(1500);
		tap(382 + 30, 722 + 30); // LEV/shop opens the shop
		assertTrue((Boolean) field(list, "levelOpen"));
		press(KeyEvent.KEYCODE_BACK); // the shop closes, the list stays
		assertSame(list, screen());
		run(1000);
		assertFalse((Boolean) field(list, "levelOpen"));
		press(KeyEvent.KEYCODE_BACK);
		assertSame(map, runUntil(MapScreen.class));
		press(KeyEvent.KEYCODE_BACK);
		runUntil(MenuScreen.class);
		// Only on the menu does back end the app: the activity finishes and the shadowed process
		// records being killed.
		press(KeyEvent.KEYCODE_BACK); // the menu quits the app
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void j35LeavingThePlayStopsItsMusicAndReturningRestartsIt() {
		toGame();
		run(500);
		assertTrue(musicPlaying(0));
		// Pausing and resuming through the controller, as Android would, toggles music track 0.
		controller.pause();
		assertFalse(musicPlaying(0));
		controller.resume();
		assertTrue(musicPlaying(0));
	}

	@Test
	public void j36KeyAStepsTimeByAFixedStepAndKeyDBackToRealTime() {
		launch();
		MenuScreen menu = runUntil(MenuScreen.class);
		// Key A goes in before the options open, so the fade that showOptions starts runs under
		// fixed steps.
		press(KeyEvent.KEYCODE_A);
		menu.showOptions(false);
		FadeGroup cover = (FadeGroup) field(screen(), "backSprite");
		run(1000); // 60 frames of 1/360 s: a sixth of a second of game time
		assertTrue(cover.getColor().a > 0.5f);
		press(KeyEvent.KEYCODE_D);
		// After key D the same 1000 ms is real time, which is enough for the cover's alpha to
		// reach 0.
		run(1000);
		assertEquals(0f, cover.getColor().a, 0.001f);
	}

	@Test
	public void j37LayoutKeysEditThePauseLayout() {
		GameScreen play = toGame();
		play.pause();
		run(2000);
		// The layout sits two fields deep: the play screen's pause listener holds the view whose
		// actors the keys edit.
		LayoutManager layout = (LayoutManager) field(field(play, "pauseListener"), "pauseView");
		SpriteNode first = (SpriteNode) layout.getActors().get(0), second = (SpriteNode) layout.getActors().get(1);
		press(KeyEvent.KEYCODE_F1); // nothing selected: the first one
		assertTrue((Boolean) field(first, "selected"));
		press(KeyEvent.KEYCODE_F1);
		assertFalse((Boolean) field(first, "selected"));
		assertTrue((Boolean) field(second, "selected"));
		float x = second.getX(), y = second.getY();
		// Each arrow key moves the selected node by one unit, and up raises y because world y
		// points up.
		press(KeyEvent.KEYCODE_DPAD_RIGHT);
		press(KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(x + 1, second.getX(), 0.001f);
		assertEquals(y + 1, second.getY(), 0.001f);
		// A drag moves the selected node to the pointer's end point, within one unit.
		touch(MotionEvent.ACTION_DOWN, 20, 20);
		touch(MotionEvent.ACTION_MOVE, 100, 120);
		touch(MotionEvent.ACTION_UP, 100, 120);
		assertEquals(100, second.getX(), 1f);
		assertEquals(120, second.getY(), 1f);
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Key S prints the selected node's line to standard error, so the stream is swapped to
		// capture it and restored in finally even if the press throws.
		System.setErr(new PrintStream(out, true));
		try {
			press(KeyEvent.KEYCODE_S);
		} finally {
			System.setErr(err);
		}
		assertTrue(out.toString(), out.toString().contains("group:1,x:100.0,y:120.0,un:resume"));
		// Key L reloads the layout: the node named resume is a new object back at (140, 480), so
		// the drag is not kept.
		press(KeyEvent.KEYCODE_L);
		SpriteNode resume = layout.findActor("resume");
		assertNotSame(second, resume);
		assertEquals(140, resume.getX(), 0.001f);
		assertEquals(480, resume.getY(), 0.001f);
	}

	@Test
	public void j38BannerFromTheStoredIdOnceTheAgentIsReady() {
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
				.putString("googleid", "ca-app-pub-9ABCD1234&place7").commit();
		launch();
		AdView ad = banner();
		assertNotNull(ad);
		assertEquals("place7", ad.placeId);
		assertEquals("1234ABCD", AdView.appSid);
		// Message 3 on the ad handler only stores the new id, and the content view still has its
		// two children.
		Message.obtain(activity.adHandler, 3, "pub-00001111&other").sendToTarget(); // stored, shown next start
		run(50);
		assertEquals("pub-00001111&other", new SharePreferenceUtil(activity, "setting").getAdId());
		assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void j38IdWithoutAmpersandShowsNoBanner() {
		// Without an ampersand the stored id gives no banner at all.
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
				.putString("googleid", "ca-app-pub-9ABCD1234").commit();
		launch();
		assertNull(banner());
	}

	@Test
	public void j39AdRequestsEndInTheActivityHandler() {
		toMap();
		// Back on the map counts one interstitial request.
		press(KeyEvent.KEYCODE_BACK); // the game's screen change reaches the activity as a request
		assertEquals(1, activity.interstitialCounter);
		activity.showInterstitial();
		assertFalse(activity.handler.hasMessages(11));
		activity.showInterstitial(); // every third request
		assertTrue(activity.handler.hasMessages(11));
		activity.showBanner();
		activity.hideBanner();
		activity.showExtra();
		activity.showSettings();
		activity.refreshAdId();
		// Each of the five calls above leaves a message on the activity handler; the loop checks
		// them as a set, not in call order.
		for (int what : new int[] { 1, 6, 81, 7, 2 })
			assertTrue("msg " + what, activity.handler.hasMessages(what));
		assertFalse(activity.adHandler.hasMessages(2));
		run(50);
		// Running the looper handles the queued interstitial message, so it is no longer pending.
		assertFalse(activity.handler.hasMessages(11));
		// Rating through the game's static listener reaches the activity, which starts a market
		// view intent for the app's package.
		MainGame.listener.rateApp();
		run(50);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.belnolor.mazhutkingdom", market.getDataString());
	}

	@Test
	public void j40AnalyticsSessionFollowsTheActivity() {
		launch();
		// The counters are read after launch, so only this test's pause and resume are counted.
		int resumes = MobclickAgent.resumes, pauses = MobclickAgent.pauses;
		controller.pause();
		assertEquals(pauses + 1, MobclickAgent.pauses);
		controller.resume();
		assertEquals(resumes + 1, MobclickAgent.resumes);
		assertSame(activity, MobclickAgent.lastContext);
	}

	@Test
	public void j41SignInFlagKeptAsTheShellWritesIt() {
		RuntimeEnvironment.getApplication().getSharedPreferences("GOOGLE_PLAY", Context.MODE_PRIVATE).edit()
				.putBoolean("WAS_SIGNED_IN", true).commit();
		launch();
		SignInManager signIn = (SignInManager) field(activity, "signInManager");
		// A stored true flag makes the helper connect on start.
		assertTrue(signIn.gameHelper.connectOnStart);
		// A full pause, stop, start and resume cycle must leave the flag as it was.
		controller.pause().stop().start().resume();
		android.content.SharedPreferences prefs = activity.getSharedPreferences("GOOGLE_PLAY", Context.MODE_PRIVATE);
		assertTrue(prefs.getBoolean("WAS_SIGNED_IN", false));
		// Sign-out and sign-in each write the flag at once, so the preference always follows the
		// latest event.
		signIn.onSignOut();
		assertFalse(prefs.getBoolean("WAS_SIGNED_IN", true));
		signIn.onSignIn();
		assertTrue(prefs.getBoolean("WAS_SIGNED_IN", false));
	}
}
