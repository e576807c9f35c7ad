/*
 * Runs one play session: it builds a level's board, HUD and chain controllers, advances them each
 * frame while the state is gaming, and draws everything in a fixed layer order. Input goes through
 * an InputMultiplexer holding GameInputAdapter first and the HUD stage second; the adapter reads
 * and writes the package-private fields here, such as board, touchingBoard, state and the three
 * power buttons. loadLevel builds the per-level objects and sums each chain counter's total into
 * comboTotal, which resetHud uses as the progress bar maximum. Once the ball manager reports a
 * pass or game-over state and effects are idle, showResult hands off to the LevelScreen. nextLevel
 * either loads the following level in place or returns control to the navigator.
 */
package com.game.app.core.ui.screen;

import com.badlogic.gdx.Gdx;
import com.game.app.core.play.ball.Ball;
import com.game.chain.BallManager;
import com.game.chain.ChainController;
import com.game.chain.EffectSpawner;
import com.game.chain.GameController;
import com.game.chain.LevelLayer;
import com.game.chain.LevelPiece;
import com.game.stage.StageView;
import com.game.level.LevelData;
import com.d.frog.level.LevelManager;
import com.d.frog.level.SpellCaster;
import com.game.app.core.logic.sound.SoundEventListener;
import com.d.a.a.b.effect.MagicEffectManager;
import com.game.app.core.ui.main.MainGame;
import com.game.app.core.ui.menu.MenuCallback;
import com.game.app.core.ui.stats.RoundStats;
import com.app.shop.LevelConfigLoader;
import com.app.shop.LevelStats;
import com.app.shop.ShopScreen;
import com.game.actors.Alignment;
import com.game.actors.AnimationState;
import com.game.actors.AtlasLoader;
import com.game.actors.CameraProvider;
import com.game.actors.CounterStepper;
import com.game.actors.DigitLabel;
import com.game.actors.EffectManager;
import com.game.actors.GameSettings;
import com.game.actors.ScoreCounter;
import com.game.actors.SpriteNode;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.LinkedList;

public final class GameScreen implements Screen, GameController

{
	/**
	 * Replaced by loadLevel for every level; the input adapter calls into it directly.
	 */
	SpellCaster board;
	BallManager spriteGroup = new BallManager();
	/**
	 * Written by GameInputAdapter when pausing and read by render to choose which overlay to draw.
	 */
	GameState state;

	private LevelData levelData;
	private LevelScreen resultListener;

	private LevelStats level;
	/**
	 * Sum of every chain counter's total for the loaded level; it becomes the progress bar's
	 * maximum.
	 */
	private int comboTotal = 0;
	private int stageTier = 0;
	private StageView hudController;

	PauseScreen pauseListener;
	/**
	 * Power buttons; the constructor gives each a threshold equal to the gold that
	 * GameInputAdapter charges for it.
	 */
	TimedActor fireActor;
	TimedActor lightActor;
	TimedActor sunActor;
	MagicEffectManager effectLayer;
	private SoundEventListener soundListener;
	private AtlasLoader atlas;
	private AtlasLoader skin;
	private int stageIndex;
	private MenuCallback navigator;
	private int startStage;
	private int maxStage;
	private EffectSpawner effectController;
	private String levelName;
	DigitLabel scoreLabel;
	private DigitLabel stageLabel;
	private ScoreCounter progressBar;
	private DigitLabel goldLabel;
	/**
	 * Sum of chain progress, rebuilt from zero on each gaming frame.
	 */
	private int sumWidth;
	private CounterStepper ticker;
	Camera camera;
	SpriteNode pauseButton;
	private SpriteBatch batch;
	private Sprite shadowImage;
	private InputMultiplexer inputMultiplexer;
	/**
	 * Six batches indexed by draw layer; batch 0 also draws the chains themselves before the
	 * layered ball passes.
	 */
	private SpriteBatch[] frameBatches;
    private ShopScreen resourceLoader;
	/**
	 * True when the current touch began inside the board; set in touchDown and read in
	 * touchDragged and touchUp.
	 */
	boolean touchingBoard = false;

	public GameScreen(MenuCallback navigator, AtlasLoader loader, AtlasLoader dStar, int nextLevel, int configArrayLength, String stageName)
	{
		this.frameBatches = new SpriteBatch[6];
		this.state = GameState.gaming;
		this.comboTotal = 0;
		this.stageTier = 0;
		this.sumWidth = 0;
		this.ticker = new CounterStepper(4);
		// A single adapter instance, so nextLevel can add the same one to each new multiplexer.
		this.inputProcessor = new GameInputAdapter(this);
		this.resourceLoader = new ShopScreen(loader);
		this.navigator = navigator;
		this.startStage = nextLevel;
		this.maxStage = configArrayLength;
		this.atlas = dStar;
		this.levelName = stageName;
		this.camera = CameraProvider.getInstance().getCamera();
		// Tier of the starting level; nextLevel compares it with the tier of each later level.
		this.stageTier = LevelData.stageOf(nextLevel);
		for ( int BallType = 0; BallType < 6; ++BallType )
		{
			this.frameBatches[BallType] = new SpriteBatch(200);
			// Each layer batch gets its projection once here; render later refreshes only the
			// plain batch's matrix.
			frameBatches[BallType].setProjectionMatrix(this.camera.combined);
		}

		this.inputMultiplexer = new InputMultiplexer();
		this.skin = loader;
		this.scoreLabel = loader.copySpriteFont("SMF");
		this.stageLabel = loader.copySpriteFont("SSF");
		this.goldLabel = loader.copySpriteFont("SSF");
		this.batch = new SpriteBatch(100);
		ImageButtonStyle fireStyle = new ImageButtonStyle();
		fireStyle.up = loader.createDrawable("stage", "fire");
		fireStyle.disabled = loader.createDrawable("stage", "fire1");
		this.fireActor = new TimedActor(fireStyle);
		this.fireActor.setPosition(230.0f, 80.0f);
		// setThreshold also fixes the hit box from the current position and size, so setPosition
		// must come first.
		this.fireActor.setThreshold(1000);
		ImageButtonStyle starStyle = new ImageButtonStyle();
		starStyle.up = loader.createDrawable("stage", "light2");
		starStyle.disabled = loader.createDrawable("stage", "light1");
		this.lightActor = new TimedActor(starStyle);
		this.lightActor.setPosition(315.0f, 80.0f);
		this.lightActor.setThreshold(1200);
		ImageButtonStyle sunStyle = new ImageButtonStyle();
		sunStyle.up = loader.createDrawable("stage", "sun2");
		sunStyle.disabled = loader.createDrawable("stage", "sun1");
		this.sunActor = new TimedActor(sunStyle);
		this.sunActor.setPosition(400.0f, 80.0f);
		this.sunActor.setThreshold(1500);
		this.shadowImage = loader.getSprite("stage", "shadow");
		// Puts the shadow's top edge at y = 800.
		shadowImage.setPosition(0.0f, 800.0f - this.shadowImage.getHeight());
		int stage = GameSettings.getInstance().getSelectedCaster();
		LevelManager.getInstance().setCurrent(stage);
		this.progressBar = new ScoreCounter(loader.getSprite("stage", "progress1"), loader.getSprite("stage", "progress2"));
		this.progressBar.resetOverlay(false);
		this.progressBar.setOverlayImage(loader.getSprite("stage", "bird"));
		this.progressBar.getOverlayImage().setY(756.0f);
		this.progressBar.getOverlayImage().setX(146.0f);
		this.pauseButton = new SpriteNode(loader.getSprite("stage", "pause1"));
		SpriteNode pauseSprite = new SpriteNode(loader.getSprite("stage", "pause1"));
		pauseButton.setPressedNode(pauseSprite);
		this.soundListener = new GameSoundEvents();
		this.effectLayer = new MagicEffectManager(dStar);
		this.effectController = new EffectSpawner(this.effectLayer);
		this.stageIndex = nextLevel;
		// Must run after the labels and buttons exist, because loadLevel writes to the labels, and
		// before the multiplexer is filled, because it creates hudController.
		this.loadLevel(nextLevel);
		// Ball.sharedFrame is static, so it holds the sound listener of whichever screen was built
		// last.
		Ball.sharedFrame = this.soundListener;
		// The adapter goes first, so it sees each touch before the HUD stage does.
		this.inputMultiplexer.addProcessor(this.inputProcessor);
		this.inputMultiplexer.addProcessor(this.hudController.getStage());
		pauseButton.setPos(415.0f, 752.0f);
		pauseSprite.setPos(420.0f, 740.0f);
		this.goldLabel.setPosition(5.0f, 754.0f);
		this.goldLabel.setIcon(loader.getSprite("stage", "score"), Alignment.LEFT);
		this.scoreLabel.setPosition(180.0f, 754.0f);
		this.scoreLabel.setIcon(loader.getSprite("stage", "gold"), Alignment.LEFT);
		progressBar.setLayout(20.0f, 95.0f, 7.0f, 9.0f, 121.0f, 45.0f);
		this.stageLabel.setPosition(30.0f, 130.0f);
		this.stageLabel.clearText();
		this.stageLabel.setIcon(loader.getSprite("stage", "lv"), Alignment.LEFT);
	}

	/**
	 * Builds all per-level state for levelIndex: stats from data/<levelName>.xml keyed by the
	 * index as a string, the board from LevelData, and one ChainController per rail, then resets
	 * the HUD.
	 */
	private void loadLevel ( int levelIndex )
	{
		EffectManager.disposeAll();
		String name = this.levelName;
		LevelStats level = LevelConfigLoader.load(Gdx.files.internal("data/" + name + ".xml"), String.valueOf(levelIndex));
		level.setScore(levelIndex);
		this.level = level;
		// Ball.count is static and is set from this level's bonus count.
		Ball.count = this.level.getBonusCount();
		this.levelData = new LevelData(levelIndex);
		this.stageLabel.setValueAnimated(this.levelData.getLevel(), false);
		this.board = this.levelData.buildFrog();
		this.board.setCamera(this.camera);
		this.board.setAtlas(this.atlas);
		this.board.setCurrentLevel(LevelManager.getInstance().getCurrent());
		this.board.setBallManager(this.spriteGroup);
		this.board.setSoundListener(this.soundListener);
		this.board.setEffectManager(this.effectLayer);
		// The ball manager is kept across levels, so it is reset before this level's chains are
		// added.
		this.spriteGroup.reset();
		int goldAmount = GameSettings.getInstance().getGold();
		this.scoreLabel.setValueAnimated(goldAmount, true);

		ArrayList rails = this.levelData.buildRails();
		hudController = new StageView(this, this.camera, this.skin, this.levelData.getMapPath());
		// Cleared before the loop so the total covers only this level's chains.
		this.comboTotal = 0;
		String levelName = this.levelName;
		if (levelName.equals("challenge"))
		{
		}
		for (LevelPiece rail : (ArrayList<LevelPiece>)rails) {
			rail.setRules(this.level.getRules());
			// Every rail is told how many rails the level has.
			rail.setPieceCount(rails.size());
			ChainController levelConfig = new ChainController(rail, this.board, this.soundListener, this.effectLayer, this.spriteGroup, this.level.buildSetup(), this.skin.getSprite("stage", "intostar"));
			levelConfig.setListener(this);
			this.spriteGroup.addChain(levelConfig);
			// For example, two rails whose counters total 30 and 40 give comboTotal 70.
			this.comboTotal = this.comboTotal + levelConfig.getCounter().getTotal();
			this.hudController.addLine(rail);
		}

		this.soundListener.onLevelStart();
		RoundStats.reset();
		EffectManager.getInstance().clear();
		board.performFlourish();
		// Must follow the loop, since resetHud reads comboTotal.
		this.resetHud();
	}

	/**
	 * Setting state to pass stops the gaming update in render and makes render draw the result
	 * screen; success only controls whether progress is enabled there.
	 */
	private void showResult ( boolean success )
	{
		this.state = GameState.pass;
		this.resultListener.setLevelIndex(this.stageIndex);
		this.resultListener.setLevelInfo(this.level);
		this.resultListener.setLastLevel(this.maxStage);
		this.resultListener.setTransition(this.resourceLoader);
		this.resultListener.setProgressEnabled(success);
		this.resultListener.setScoreValue(this.levelData.getTimeLimit());
		this.resultListener.show();
	}

	/**
	 * Restarting the three timers disables each power button; a button re-enables only after 5
	 * seconds of ticks and only while gold covers its price.
	 */
	private void resetHud ()
	{
		this.ticker.reset();
		this.progressBar.setMaxValue(this.comboTotal);
		this.progressBar.setState(AnimationState.ANIMATION);
		this.fireActor.restartTimer();
		this.lightActor.restartTimer();
		this.sunActor.restartTimer();
	}

	@Override
	public void show() {
		// Reinstalls the multiplexer each time, which is how resumeGame, restartLevel and
		// nextLevel take input back from an overlay.
		Gdx.input.setInputProcessor(this.inputMultiplexer);
		if ( MainGame.listener != null )
		{
			MainGame.listener.onGameShown();
		}
		MainGame.sound.playMusic(0);
	}


	private final InputProcessor inputProcessor;
	@Override
	public void render(float delta)
	{
		ArrayList chains = spriteGroup.getChains();
		if(state == GameState.gaming)
		{
			progressBar.update(delta);
			effectController.update(delta);
			board.update(delta);
			scoreLabel.refreshText();
			spriteGroup.update(delta);
			LinkedList particles = EffectManager.getInstance(7).getParticles();
			// For example, chains with progress 12 and 8 give 20, which goes through
			// ticker.advance before reaching the bar.
			sumWidth = 0;
			for ( int width = 0; width < chains.size(); ++width )
			{
				((ChainController) chains.get(width)).popMatching(particles);
				((ChainController) chains.get(width)).update(delta);
				sumWidth += ((ChainController) chains.get(width)).getCounter().getProgress();
			}

			progressBar.setValue(ticker.advance(delta, sumWidth));

			EffectManager.updateAll(delta);
			goldLabel.setValue(RoundStats.getScore());
			// showResult sets state to pass, so on later frames this gaming block no longer runs
			// and neither check fires again.
			if ( (spriteGroup.getState() == LevelLayer.GameOverState) && (EffectManager.isIdle(10)) && (state != GameState.gameover) )
			{
				showResult(false);
			}

			if ( (spriteGroup.getState() == LevelLayer.GamePassState) && (EffectManager.isIdle(10)) && (state != GameState.pass) )
			{
				showResult(true);
			}
		}

		// Drawing runs in every state, so the board stays visible under the pause and result
		// overlays.
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		hudController.render(delta);
		frameBatches[0].begin();
		for ( int chainIndex = 0; chainIndex < chains.size(); ++chainIndex )
		{
			((ChainController) chains.get(chainIndex)).draw(frameBatches[0]);
		}

		frameBatches[0].end();
		// two passes over the six layers; the HUD is drawn between them
		for ( int pass = 1; pass <= 2; ++pass )
		{
			// In each pass every chain draws its balls for each of the six layers in turn, one
			// batch per layer.
			for ( int layer = 0; layer < 6; ++layer )
			{
				frameBatches[layer].begin();
				for ( int chainIndex = 0; chainIndex < chains.size(); ++chainIndex )
				{
					((ChainController) chains.get(chainIndex)).drawBalls(frameBatches[layer], pass, layer, delta);
				}

				frameBatches[layer].end();
			}

			if ( pass == 1 )
			{
				hudController.renderHud();
			}
		}

		// The lines and the board come after both ball passes, and the plain batch then draws the
		// HUD sprites on top.
		hudController.renderLines();
		board.render(frameBatches, delta);
		batch.begin();
		batch.enableBlending();
		shadowImage.draw(batch);

		progressBar.draw(batch);
		pauseButton.draw(batch);
		// Each button is ticked with the current gold before it is drawn, so its disabled look
		// follows this frame's balance.
		int gold = GameSettings.getInstance().getGold();

		this.fireActor.tick(delta, gold);
		this.lightActor.tick(delta, gold);
		this.sunActor.tick(delta, gold);
		this.fireActor.draw(batch, 1.0f);
		this.lightActor.draw(batch, 1.0f);
		this.sunActor.draw(batch, 1.0f);
		stageLabel.draw(batch);
		goldLabel.draw(batch);
		scoreLabel.draw(batch);
		EffectManager.drawAll(batch);
		batch.end();
		// Overlays are drawn last, over the finished frame.
		if(state == GameState.pause)
		{
			pauseListener.render(delta);
		}
		else if( state != GameState.gameover && state == GameState.pass)
		{
			resultListener.render(delta);
		}
	}

	@Override
	public void hide()
	{
	}

	/**
	 * Pause, showResult, render and dispose use both screens without null checks, so they must be
	 * set before any of those can reach them.
	 */
	public void setListeners ( PauseScreen pauseListener, LevelScreen resultListener )
	{
		this.pauseListener = pauseListener;
		this.resultListener = resultListener;
	}

	/**
	 * Toggles between gaming and pause; from pause it also reinstalls input. Other states are left
	 * unchanged.
	 */
	@Override
	public void pause()
	{
		if(state == GameState.gaming)
		{
			state = GameState.pause;
			pauseListener.show();
		}
		else if(state == GameState.pause)
		{
			state = GameState.gaming;
			this.show();
		}
	}

	@Override
	public void resume()
	{
		MainGame.sound.playMusic(0);
	}

	@Override
	public void dispose()
	{
		// Chains are reset before the batches they draw into are disposed.
		for ( ChainController ball : spriteGroup.getChains() )
		{
			ball.reset();
		}

		this.batch.dispose();

		for ( int i = 0; i < this.frameBatches.length; ++i )
		{
			frameBatches[i].dispose();
		}

		hudController.dispose();
		board.dispose();
		pauseListener.dispose();
		resultListener.dispose();
		effectLayer.clearPools();
	}

	@Override
	public void resumeGame()
	{
		this.state = GameState.gaming;
		this.show();
	}

	/**
	 * Restarts the current level in place without reading the XML again or rebuilding the chains:
	 * each chain restarts, the HUD and board reset, and the ball manager is set to TitleState.
	 */
	@Override
	public void restartLevel()
	{
		int gold = GameSettings.getInstance().getGold();
		scoreLabel.setValueAnimated(gold, true);
		state = GameState.gaming;
		RoundStats.reset();
		show();
		ArrayList list = spriteGroup.getChains();
		for ( ChainController ball : (ArrayList<ChainController>)list )
		{
			ball.restart();
		}

		String levelName = this.levelName;
		if (levelName.equals("challenge"))
		{
		}

		resetHud();
		board.reset();
		EffectManager.disposeAll();
		soundListener.onLevelStart();
		board.performFlourish();
		spriteGroup.setState(LevelLayer.TitleState);
	}

	@Override
	public void returnToMenu()
	{
		MainGame.sound.stopMusic(0);
		navigator.onMenuEvent("re_menu");
	}

	/**
	 * Advances stageIndex and takes one of three paths. Past maxStage the navigator restarts; a
	 * tier change, or reaching startStage + MainGame.levelCount, hands the new index to the
	 * navigator; otherwise the level loads in place. For example, with startStage 3 and levelCount
	 * 5 in one tier, levels 4 to 7 load here and level 8 goes to the navigator.
	 */
	@Override
	public void nextLevel()
	{
		stageIndex += 1;
		if(stageIndex > maxStage)
		{
			navigator.onRestart();
		}
		else
		{
			int stageTier = LevelData.stageOf(stageIndex);
			if(this.stageTier != stageTier)
			{
				navigator.onMenuEventWithValue(levelName, stageIndex, maxStage);
			}
			else if(stageIndex >= startStage + MainGame.levelCount)
			{
				navigator.onMenuEventWithValue(levelName, stageIndex, maxStage);
			}
			else
			{
				// The old HUD and board are disposed before loadLevel replaces them.
				hudController.dispose();
				board.dispose();
				loadLevel(stageIndex);
				soundListener.onLevelStart();
				board.performFlourish();
				// A new multiplexer is needed because loadLevel made a new HUD stage and the old
				// multiplexer holds the disposed one.
				this.inputMultiplexer = new InputMultiplexer();
				this.inputMultiplexer.addProcessor(this.inputProcessor);
				this.inputMultiplexer.addProcessor(this.hudController.getStage());
				state = GameState.gaming;
				show();
			}
		}
	}


}
