/*
 * Acts as the libGDX Game that switches screens and answers menu callbacks. create builds a
 * SplashScreen that loads menu assets, and MenuLoadListener sets up the MenuScreen when that load
 * ends. Later menu events come back here and either reload the menu or start a stage through
 * StageLoadListener; both show the splash screen while loading runs. The static sound bank, level
 * count and ad listener are shared with the screens and listeners. render clears the frame and
 * passes the current screen either a capped real time step or a fixed small one.
 */
package com.game.app.core.ui.main;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.game.actors.AdEventListener;
import com.game.actors.GameSettings;
import com.game.actors.PageSelectListener;
import com.game.actors.SoundBank;
import com.game.happen.HappenScheduler;
import com.game.level.LevelData;
import com.game.app.core.ui.menu.BackButtonScreen;
import com.game.app.core.ui.menu.LevelSelectScreen;
import com.game.app.core.ui.menu.MenuCallback;
import com.game.app.core.ui.menu.ModeSelectScreen;
import com.game.app.core.ui.menu.OverlayScreen;
import com.game.app.core.ui.menu.TutorialScreen;
import com.game.app.core.ui.screen.GameScreen;
import com.game.app.core.ui.screen.MapScreen;
import com.game.app.core.ui.screen.MenuScreen;
import com.game.app.core.ui.screen.PauseScreen;
import com.app.shop.SplashScreen;

public final class MainGame extends Game implements MenuCallback
{
	/**
	 * Static so screens can reach it; it may stay null, and each use in this class checks for null
	 * before calling it.
	 */
	public static AdEventListener listener = null;
	/**
	 * Defaults to 15; create lowers it to 5 on a 240 by 320 display.
	 */
	public static int levelCount = 15;
	public static boolean debugMode = false;

	/**
	 * The current gameplay screen; StageLoadListener builds it, and MenuLoadListener disposes and
	 * clears it when the menu is reloaded.
	 */
	GameScreen playScreen;
	/**
	 * Holds the MenuScreen that MenuLoadListener rebuilds on each menu load; onBack returns to it
	 * from a MapScreen.
	 */
	MenuScreen gameScreen;
	/**
	 * Holds the SplashScreen, which serves as the loading screen for both menu and stage loads.
	 */
	private SplashScreen menuScreen;
	private Screen loadingScreen;
	private boolean vsyncPending = false;
	boolean paused = false;

	/**
	 * Assigned by MenuLoadListener from the loaded sequence, so it is null until the first menu
	 * load finishes.
	 */
	public static SoundBank sound;
	/**
	 * Both listeners keep this game so they can install the screen their load produces.
	 */
	PageSelectListener menuLoader = new MenuLoadListener(this);
	PageSelectListener stageLoader = new StageLoadListener(this);

	private String startMenu;

	/**
	 * Puts the ad listener in the static field and keeps type for the GameSettings.load call in
	 * create.
	 */
	public MainGame(boolean enableFX, AdEventListener ad, String type, boolean sound)
	{
		listener = ad;
		startMenu = type;
		vsyncPending = false;
	}

	/**
	 * Each stage getter returns the sum of that stage's stored array, using the arrays that create
	 * registers.
	 */
	public static int getStage1Best()
	{
		return GameSettings.getInstance().sumArray("stage1");
	}

	public static int getStage2Best()
	{
		return GameSettings.getInstance().sumArray("stage2");
	}

	public static int getStage3Best()
	{
		return GameSettings.getInstance().sumArray("stage3");
	}

	public static int getStage4Best()
	{
		return GameSettings.getInstance().sumArray("stage4");
	}

	public void switchScreen(Screen nextScreen)
	{
		if (listener != null)
		{
			listener.onScreenChange();
		}
		// getScreen must already be non-null, and create ensures this by setting the splash
		// screen. Setting the screen that is already current is skipped, so it is not hidden and
		// shown again.
		if (!getScreen().equals(nextScreen))
			setScreen(nextScreen);
	}

	@Override
	public final void resize(int width, int height)
	{
	}

	@Override
	public final void create()
	{
		if (Gdx.graphics.getWidth() == 240 && Gdx.graphics.getHeight() == 320)
		{
			levelCount = 5;
		}

		menuScreen = new SplashScreen();

		// Starts the menu load with sound before the screen is set, passing menuLoader so that
		// MenuLoadListener installs the menu when loading ends.
		menuScreen.showMenuWithSound(menuLoader, 1);
		setScreen(menuScreen);

		// Settings are loaded before the arrays are registered, and the shop array must be
		// registered before HappenScheduler reads it below.
		GameSettings.getInstance().load(startMenu);
		GameSettings.getInstance().registerArray("stage1", 11);
		GameSettings.getInstance().registerArray("stage2", 21);
		GameSettings.getInstance().registerArray("stage3", 31);
		GameSettings.getInstance().registerArray("stage4", 41);
		GameSettings.getInstance().registerArray("stage1star", 11);
		GameSettings.getInstance().registerArray("stage2star", 21);
		GameSettings.getInstance().registerArray("stage3star", 31);
		GameSettings.getInstance().registerArray("stage4star", 41);
		GameSettings.getInstance().registerArray("sold", 4);
		GameSettings.getInstance().registerArray("shop", 12);
		HappenScheduler.setHappenRates(GameSettings.getInstance().getArray("shop"));
		// Vsync is applied from the pending flag, and the flag is then cleared.
		Gdx.graphics.setVSync(vsyncPending);
		vsyncPending = false;
	}

	@Override
	public final void render()
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		// GL_COLOR_BUFFER_BIT
		Gdx.gl.glClear(16384);
		// key A switches to a fixed 1/360 s step, key D back to real time
		if (Gdx.input.isKeyPressed(29))
			paused = true;
		if (Gdx.input.isKeyPressed(32))
			paused = false;
		if (paused)
		{
			getScreen().render((1.0f / 360.0f));
		}
		else
		{
			// Real frame time is capped at 1/20 s, so a 0.2 s hitch reaches the screen as a 0.05 s
			// step.
			getScreen().render(Math.min(1.0f / 20.0f, Gdx.graphics.getDeltaTime()));
		}

	}

	@Override
	public final void pause()
	{
		// Music is stopped only while gameplay is showing.
		if (getScreen() instanceof GameScreen)
		{
			sound.stopMusic(0);
		}
	}

	@Override
	public final void resume()
	{
		// Only a GameScreen has resume forwarded; other screens are not notified.
		if (getScreen() instanceof GameScreen)
			getScreen().resume();
	}

	@Override
	public final void dispose()
	{
		// sound stays null until the first menu load completes, so it is checked first.
		if (sound != null)
			sound.dispose();
		if (loadingScreen != null)
			loadingScreen.dispose();
		if (menuScreen != null)
			menuScreen.dispose();
	}

	@Override
	public final void onBack()
	{
		// The first matching screen type wins, so the order of these checks matters. Only
		// MapScreen and the shop package's LevelSelectScreen react, and the latter only when its
		// game is not open.
		if (getScreen() instanceof OverlayScreen)
		{
		}
		else if (getScreen() instanceof MapScreen)
		{
			switchScreen(gameScreen);
		}
		else if (getScreen() instanceof com.app.shop.LevelSelectScreen)
		{
			com.app.shop.LevelSelectScreen temp = (com.app.shop.LevelSelectScreen) getScreen();
			if (!temp.isGameOpen())
			{
				gameScreen.showOptions(false);
			}
		}
		else if (getScreen() instanceof LevelSelectScreen)
		{
		}
		else if (getScreen() instanceof ModeSelectScreen)
		{
		}
		else if (getScreen() instanceof GameScreen)
		{
		}
		else if (getScreen() instanceof PauseScreen)
		{
		}
		else if (getScreen() instanceof BackButtonScreen)
		{
		}
		else if (getScreen() instanceof TutorialScreen)
		{
		}
		else
		{
			getScreen();
		}

	}

	public final boolean isOnMenuScreen()
	{
		return getScreen() instanceof MenuScreen;
	}

	@Override
	public final void onMenuEvent(String item)
	{
		// Only show_shop and re_menu act; a null item throws on equals.
		if (item.equals("splash_finish"))
		{
		}
		else if (item.equals("mode_level"))
		{
		}
		else if (item.equals("load_finish"))
		{
		}
		else if (item.equals("over_menu"))
		{
		}
		else if (item.equals("show_shop"))
		{
			if (listener != null)
			{
				listener.onShowShop();
			}
		}
		else if (item.equals("re_menu"))
		{
			// Reloads the menu without sound through the splash screen, then shows the splash
			// screen while the load runs.
			menuScreen.showMenuSilently(menuLoader, 0);
			switchScreen(menuScreen);
		}
		else if (item.equals("show_help"))
		{
		}
		else if (item.equals("adventure_con"))
		{
		}
	}

	@Override
	public final void onMenuEventWithValue(String item, int mode, int level)
	{
		// Starts the stage load, resets per-stage level data, and shows the splash screen;
		// StageLoadListener installs the GameScreen once loading completes.
		menuScreen.startStage(stageLoader, item, mode, level);
		LevelData.resetLevelsPerStage();
		switchScreen(menuScreen);
	}

	@Override
	public final void onRestart()
	{
		// Works like re_menu but passes 2 instead of 0.
		menuScreen.showMenuSilently(menuLoader, 2);
		switchScreen(menuScreen);
	}
}
