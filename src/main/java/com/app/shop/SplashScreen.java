package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.z;
import com.game.actors.AtlasLoader;
import com.game.actors.LoadCallback;
import com.game.actors.ProgressBar;
import com.game.actors.ProgressMode;
import com.game.actors.ResourceQueue;
import com.game.actors.SoundLoader;
import com.game.actors.ViewManager;

public final class SplashScreen implements z {

	private u batch;
	private ProgressBar progressBar;
	private AtlasLoader assets;
	private float elapsed;
	private t logoOne;
	private t logoTwo;
	private t logoThree;
	private t logoFour;
	private ResourceQueue resources;

	public SplashScreen() {
		this.elapsed = 0;
		this.resources = new ResourceQueue();
	}

	private void resetBatch() {
		if (this.batch != null) {
			this.batch.dispose();
		}
		this.batch = new u();
		this.batch.a(ViewManager.getInstance().getCamera().f);
		if (this.progressBar != null) {
			this.progressBar = null;
		}
	}

	@Override
	public final void a() {
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public final void a(float f) {
		if (f > 0.1) {
			f = 0.1f;
		}
		this.elapsed += f;
		this.resources.update(f);
		this.assets = ((AtlasLoader) this.resources.get("load"));
		if ((this.assets.getProgress() >= 1.0f) && (this.progressBar == null)) {
			this.progressBar = new ProgressBar(this.assets.getSprite("Splash", "pro1"),
					this.assets.getSprite("Splash", "pro2"));
			this.progressBar.setGeometry(99.0f, 400.0f, 5.0f, 5.0f, 0.0f, 0.0f);
			this.progressBar.setMaximum(100);
			this.progressBar.setMode(ProgressMode.BEGIN);
			this.progressBar.setValue(0);
			this.logoOne = this.assets.getSprite("Splash", "l1");
			this.logoOne.b(150.0f, 350.0f);
			this.logoTwo = this.assets.getSprite("Splash", "l2");
			this.logoThree = this.assets.getSprite("Splash", "l2");
			this.logoFour = this.assets.getSprite("Splash", "l2");
			this.logoTwo.b(290.0f, 350.0f);
			this.logoThree.b(300.0f, 350.0f);
			this.logoFour.b(310.0f, 350.0f);
		}
		if (this.progressBar != null) {
			this.progressBar.update(f);
			this.progressBar.setValue((int) (this.resources.getProgress() * 100.0f));
			this.batch.b();
			float elapsed = 0.3f;
			int number = (int) (this.elapsed / elapsed) % 3;
			this.logoOne.a(this.batch);
			if (number >= 0) {
				this.logoTwo.a(this.batch);
			}
			if (number > 0) {
				this.logoThree.a(this.batch);
			}
			if (number >= 2) {
				this.logoFour.a(this.batch);
			}
			this.progressBar.draw(this.batch);
			this.batch.c();
		}
	}

	@Override
	public final void b() {
	}

	@Override
	public final void c() {
	}

	@Override
	public final void d() {
	}

	@Override
	public final void e() {
	}

	public void showMenuWithSound(final LoadCallback previousScreen,
			final int settings) {
		this.resetBatch();
		AtlasLoader preLoader = new AtlasLoader("load",
				"data/splash_screen.cfg");
		this.resources.addAtlas(preLoader);
		AtlasLoader preloader = new AtlasLoader("menu",
				"data/screen.cfg");
		this.resources.addAtlas(preloader);
		this.resources.addSound(new SoundLoader("sound",
				"data/ogg/ogg.cfg"));
		this.resources.setNextScreen(1);
		this.resources.load(previousScreen);
	}

	public void startStage(final LoadCallback nextScreen,
			final String levelName, final int levels, final int stage) {
		this.resources.clear();
		MainGame.sound.stopAll();
		this.resources.setData(levelName);
		this.resources.setLevel(levels);
		this.resources.setNextScreen(stage);
		this.resetBatch();
		final int intLevel = levels - 1;
		AtlasLoader levelLoader = new AtlasLoader("stage",
				"data/" + levelName + "/st1.cfg", intLevel,
				intLevel + MainGame.levelCount);
		AtlasLoader preLoader = new AtlasLoader("load",
				"data/splash_screen.cfg");
		AtlasLoader effectLoader = new AtlasLoader("effect",
				"data/effect.cfg");
		this.resources.addAtlas(preLoader);
		this.resources.addAtlas(effectLoader);
		this.resources.addAtlas(levelLoader);
		this.resources.load(nextScreen);
	}

	public void showMenuSilently(final LoadCallback previousScreen,
			final int settings) {
		this.resources.clear();
		MainGame.sound.stopAll();
		this.resetBatch();
		AtlasLoader preLoader = new AtlasLoader("load",
				"data/splash_screen.cfg");
		AtlasLoader loader = new AtlasLoader("menu",
				"data/screen.cfg");
		this.resources.addAtlas(preLoader);
		this.resources.addAtlas(loader);
		this.resources.setNextScreen(settings);
		this.resources.load(previousScreen);
	}

}
