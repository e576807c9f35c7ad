package com.game.app.core.ui.screen;

import com.badlogic.gdx.Gdx;
import com.game.app.core.ui.main.MainGame;
import com.app.shop.ToggleButton;
import com.game.actors.Actions;
import com.game.actors.AtlasLoader;
import com.game.actors.FadeGroup;
import com.game.actors.GameSettings;
import com.game.actors.ScaleBounceListener;

public final class MenuScreen implements com.badlogic.gdx.z
{
	private float buttonBaseX;
	private float buttonBaseY;
	private float playY;
	private float rankY;
	private com.badlogic.gdx.f.a.b.e beginGroup;
	private com.badlogic.gdx.f.a.b.e titleLabel;
	private com.badlogic.gdx.f.a.b.e rateButton;
	private com.badlogic.gdx.f.a.b.e frameImage;
	private com.badlogic.gdx.f.a.b.e buttonBorder;
	private com.badlogic.gdx.f.a.b.e rankButton;
	private float fadeAlpha;
	ToggleButton musicToggle;
	private com.badlogic.gdx.f.a.b.e playButton;
	MainGame manager;
	ToggleButton soundToggle;
	FadeGroup backScreen;
	MapScreen optionsPanel;

	public MenuScreen(MainGame listener, AtlasLoader loader)
	{
		this.buttonBaseX = 388.0f;
		this.buttonBaseY = 250.0f;
		this.playY = 175.0f;
		this.rankY = 100.0f;
		this.fadeAlpha = 0.2f;
		this.stage = new com.badlogic.gdx.f.a.j(480.0f, 800.0f, false);
		this.manager = listener;
		com.badlogic.gdx.f.a.b.e beginBackground = loader.createSpriteActor("BeginB");
		beginGroup = loader.createImage("Begin", "g");

		beginBackground.a(0.0f, 0.0f, 480.0f, 800.0f);
		titleLabel = loader.createScaledImage("Begin", "title", 62.0f, 566.0f);
		buttonBorder = loader.createScaledImage("Begin", "buttonborder", 154.0f, 345.0f);
		rankButton = loader.createScaledImage("Begin", "rank", 20.0f, rankY);
		beginGroup.a(20.0f, playY);
		beginGroup.d(beginGroup.j() / 2.0f, beginGroup.k() / 2.0f);
		playButton = loader.createScaledImage("Begin", "play", 191.0f, 386.0f);
		frameImage = loader.createScaledImage("Begin", "frame", 406.0f, 188.0f);
		rateButton = loader.createScaledImage("Begin", "rate", 30.0f, playY);
		rateButton.a(new RateButtonListener (this));
		soundToggle = new ToggleButton(loader.createDrawable("Begin", "sound1"), loader.createDrawable("Begin", "sound2"));
		musicToggle = new ToggleButton(loader.createDrawable("Begin", "music1"), loader.createDrawable("Begin", "music2"));
		layoutButtons();
		playButton.a(new ScaleBounceListener (new PlayButtonAction ( this )));
		soundToggle.a(new SoundToggleListener ( this ));
		musicToggle.a(new MusicToggleListener ( this ));
		stage.a(beginBackground);
		stage.a(titleLabel);
		stage.a(buttonBorder);
		stage.a(playButton);
		stage.a(soundToggle);
		stage.a(musicToggle);
		stage.a(rateButton);
		stage.a(beginGroup);
		stage.a(rankButton);
		rankButton.a(new ScaleBounceListener (new RankButtonAction ( this )));
		backScreen = new FadeGroup(loader.getSprite("sprite", "BackScreen"));
		stage.a(backScreen);
		backScreen.setOnShow(new NoOpRunnable ( this ));
		backScreen.setOnHide(new ReturnToOptionsRunnable ( this ));
		optionsPanel = new MapScreen(listener, loader);
	}

	private void layoutButtons()
	{
		soundToggle.b();
		musicToggle.b();
		frameImage.b();
		soundToggle.a(buttonBaseX, buttonBaseY);
		soundToggle.c(65.0f, 65.0f);
		musicToggle.a(buttonBaseX, playY);
		musicToggle.c(65.0f, 65.0f);
		rateButton.a(buttonBaseX, rankY);
		playButton.b();
		com.badlogic.gdx.f.a.b.e playButton2 = this.playButton;
		com.badlogic.gdx.f.a.b.e action = this.playButton;
		action.a(Actions.createButtonAction());
		beginGroup.a(new ScaleBounceListener (new StartButtonAction ( this )));
	}

	com.badlogic.gdx.f.a.j stage;

	@Override
	public void a()
	{
		Gdx.input.setInputProcessor(stage);
		backScreen.showFade();
		if(!GameSettings.getInstance().isSoundOn())
		{
			soundToggle.setToggled(false);
		}
		else
		{
			soundToggle.setToggled(true);
		}
		if(!GameSettings.getInstance().isMusicOn())
		{
			musicToggle.setToggled(false);
		}
		else
		{
			musicToggle.setToggled(true);
		}
		layoutButtons();
	}

	@Override
	public void a(float f)
	{
		stage.a(f);
		stage.a();
	}

	@Override
	public void b()
	{
	}

	@Override
	public void c()
	{
	}

	@Override
	public void d()
	{
	}

	@Override
	public void e()
	{
		stage.dispose();
		optionsPanel.e();
	}

	public void showOptions (boolean fade)
	{
		optionsPanel.setPending(fade);
		manager.a(optionsPanel);
	}
}
