/*
 * Loading screen that drives an ActionSequence of asset loaders. One of showMenuWithSound,
 * showMenuSilently or startStage fills the sequence and sets its owner; render advances it each
 * frame. Once the "load" loader reports full progress, render builds a progress bar and logo
 * sprites from its "Splash" atlas and draws them, with the bar tracking the whole sequence's
 * progress.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.Screen;
import com.game.actors.AtlasLoader;
import com.game.actors.PageSelectListener;
import com.game.actors.ScoreCounter;
import com.game.actors.AnimationState;
import com.game.actors.ActionSequence;
import com.game.actors.SoundBank;
import com.game.actors.CameraProvider;

public final class SplashScreen implements Screen {

	private SpriteBatch batch;
	private ScoreCounter progressBar;
	private AtlasLoader assets;
	private float elapsed;
	private Sprite logoOne;
	private Sprite logoTwo;
	private Sprite logoThree;
	private Sprite logoFour;
	private ActionSequence resources;

	public SplashScreen() {
		this.elapsed = 0;
		this.resources = new ActionSequence();
	}

	/**
	 * Disposes any old batch, binds a new one to the shared camera's combined matrix and drops the
	 * progress bar, so render rebuilds the bar and sprites once the new "load" loader is ready.
	 */
	private void resetBatch() {
		if (this.batch != null) {
			this.batch.dispose();
		}
		this.batch = new SpriteBatch();
		this.batch.setProjectionMatrix(CameraProvider.getInstance().getCamera().combined);
		if (this.progressBar != null) {
			this.progressBar = null;
		}
	}

	@Override
	public final void show() {
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public final void render(float delta) {
		// Caps the step at 0.1 s so one long frame cannot push the loaders or the dot animation
		// far ahead.
		if (delta > 0.1) {
			delta = 0.1f;
		}
		this.elapsed += delta;
		this.resources.act(delta);
		// Looked up every frame because each setup method queues a new "load" loader; render
		// relies on one being in the sequence.
		this.assets = ((AtlasLoader) this.resources.findAction("load"));
		// Runs once per setup: the bar gets a 0 to 100 range, and the three trailing sprites sit
		// at x 290, 300 and 310.
		if ((this.assets.getProgress() >= 1.0f) && (this.progressBar == null)) {
			this.progressBar = new ScoreCounter(this.assets.getSprite("Splash", "pro1"),
					this.assets.getSprite("Splash", "pro2"));
			this.progressBar.setLayout(99.0f, 400.0f, 5.0f, 5.0f, 0.0f, 0.0f);
			this.progressBar.setMaxValue(100);
			this.progressBar.setState(AnimationState.BEGIN);
			this.progressBar.setValue(0);
			this.logoOne = this.assets.getSprite("Splash", "l1");
			this.logoOne.setPosition(150.0f, 350.0f);
			this.logoTwo = this.assets.getSprite("Splash", "l2");
			this.logoThree = this.assets.getSprite("Splash", "l2");
			this.logoFour = this.assets.getSprite("Splash", "l2");
			this.logoTwo.setPosition(290.0f, 350.0f);
			this.logoThree.setPosition(300.0f, 350.0f);
			this.logoFour.setPosition(310.0f, 350.0f);
		}
		if (this.progressBar != null) {
			this.progressBar.update(delta);
			// Whole-sequence progress from 0.0 to 1.0 scaled to the bar's range; 0.37 shows as 37.
			this.progressBar.setValue((int) (this.resources.getProgress() * 100.0f));
			this.batch.begin();
			float elapsed = 0.3f;
			// number cycles 0, 1, 2 every 0.3 s: at 0.75 s, 0.75 / 0.3 = 2.5 gives 2 and all three
			// trailing sprites draw; at 0.2 s only the first does.
			int number = (int) (this.elapsed / elapsed) % 3;
			this.logoOne.draw(this.batch);
			if (number >= 0) {
				this.logoTwo.draw(this.batch);
			}
			if (number > 0) {
				this.logoThree.draw(this.batch);
			}
			if (number >= 2) {
				this.logoFour.draw(this.batch);
			}
			this.progressBar.draw(this.batch);
			this.batch.end();
		}
	}

	@Override
	public final void hide() {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void dispose() {
	}

	/**
	 * Unlike the other two setups it neither resets the sequence nor stops sounds, adds a
	 * SoundBank from the ogg config and sets id 1.
	 */
	public void showMenuWithSound(final PageSelectListener previousScreen,
			final int settings) {
		this.resetBatch();
		AtlasLoader preLoader = new AtlasLoader("load",
				"data/splash_screen.cfg");
		this.resources.addFinishedAction(preLoader);
		AtlasLoader preloader = new AtlasLoader("menu",
				"data/screen.cfg");
		this.resources.addFinishedAction(preloader);
		this.resources.addAction(new SoundBank("sound",
				"data/ogg/ogg.cfg"));
		this.resources.setId(1);
		this.resources.setOwner(previousScreen);
	}

	/**
	 * Resets the sequence and stops all sounds, then queues the splash, effect and stage loaders;
	 * the stage loader reads data/levelName/st1.cfg with levels - 1 and that plus
	 * MainGame.levelCount, e.g. levels 4 gives 3 and 3 + levelCount.
	 */
	public void startStage(final PageSelectListener nextScreen,
			final String levelName, final int levels, final int stage) {
		this.resources.reset();
		MainGame.sound.stopAll();
		this.resources.setTarget(levelName);
		this.resources.setTag(levels);
		this.resources.setId(stage);
		this.resetBatch();
		final int intLevel = levels - 1;
		AtlasLoader levelLoader = new AtlasLoader("stage",
				"data/" + levelName + "/st1.cfg", intLevel,
				intLevel + MainGame.levelCount);
		AtlasLoader preLoader = new AtlasLoader("load",
				"data/splash_screen.cfg");
		AtlasLoader effectLoader = new AtlasLoader("effect",
				"data/effect.cfg");
		this.resources.addFinishedAction(preLoader);
		this.resources.addFinishedAction(effectLoader);
		this.resources.addFinishedAction(levelLoader);
		this.resources.setOwner(nextScreen);
	}

	/**
	 * Resets the sequence and stops all sounds, then queues the menu load without the sound bank,
	 * taking the id from settings.
	 */
	public void showMenuSilently(final PageSelectListener previousScreen,
			final int settings) {
		this.resources.reset();
		MainGame.sound.stopAll();
		this.resetBatch();
		AtlasLoader preLoader = new AtlasLoader("load",
				"data/splash_screen.cfg");
		AtlasLoader loader = new AtlasLoader("menu",
				"data/screen.cfg");
		this.resources.addFinishedAction(preLoader);
		this.resources.addFinishedAction(loader);
		this.resources.setId(settings);
		this.resources.setOwner(previousScreen);
	}

}
