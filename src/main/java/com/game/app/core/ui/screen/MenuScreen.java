/*
 * Builds the title menu as a 480 by 800 scene2d Stage of images and toggle buttons, each wired to
 * a small listener class in this package that reaches back into the package-private fields.
 * Showing the screen gives the stage input, fades in the backScreen overlay and sets the sound and
 * music toggles from GameSettings. When backScreen finishes hiding, ReturnToOptionsRunnable
 * switches the game to optionsPanel, a MapScreen built once in the constructor.
 */
package com.game.app.core.ui.screen;

import com.badlogic.gdx.Gdx;
import com.game.app.core.ui.main.MainGame;
import com.app.shop.ToggleButton;
import com.game.actors.Actions;
import com.game.actors.AtlasLoader;
import com.game.actors.FadeGroup;
import com.game.actors.GameSettings;
import com.game.actors.ScaleBounceListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.Screen;

public final class MenuScreen implements Screen
{
	private float buttonBaseX;
	private float buttonBaseY;
	private float playY;
	private float rankY;
	private Image beginGroup;
	private Image titleLabel;
	private Image rateButton;
	private Image frameImage;
	private Image buttonBorder;
	private Image rankButton;
	private float fadeAlpha;
	ToggleButton musicToggle;
	private Image playButton;
	MainGame manager;
	ToggleButton soundToggle;
	FadeGroup backScreen;
	MapScreen optionsPanel;

	public MenuScreen(MainGame listener, AtlasLoader loader)
	{
		// A column x and three row y values that layoutButtons uses to stack the sound, music and
		// rate buttons at y 250, 175 and 100.
		this.buttonBaseX = 388.0f;
		this.buttonBaseY = 250.0f;
		this.playY = 175.0f;
		this.rankY = 100.0f;
		this.fadeAlpha = 0.2f;
		this.stage = new Stage(480.0f, 800.0f, false);
		this.manager = listener;
		Image beginBackground = loader.createSpriteActor("BeginB");
		beginGroup = loader.createImage("Begin", "g");

		beginBackground.setBounds(0.0f, 0.0f, 480.0f, 800.0f);
		titleLabel = loader.createScaledImage("Begin", "title", 62.0f, 566.0f);
		buttonBorder = loader.createScaledImage("Begin", "buttonborder", 154.0f, 345.0f);
		rankButton = loader.createScaledImage("Begin", "rank", 20.0f, rankY);
		beginGroup.setPosition(20.0f, playY);
		// Origin at the image centre, so scale actions on it grow from the middle.
		beginGroup.setOrigin(beginGroup.getWidth() / 2.0f, beginGroup.getHeight() / 2.0f);
		playButton = loader.createScaledImage("Begin", "play", 191.0f, 386.0f);
		frameImage = loader.createScaledImage("Begin", "frame", 406.0f, 188.0f);
		rateButton = loader.createScaledImage("Begin", "rate", 30.0f, playY);
		rateButton.addListener(new RateButtonListener (this));
		soundToggle = new ToggleButton(loader.createDrawable("Begin", "sound1"), loader.createDrawable("Begin", "sound2"));
		musicToggle = new ToggleButton(loader.createDrawable("Begin", "music1"), loader.createDrawable("Begin", "music2"));
		layoutButtons();
		playButton.addListener(new ScaleBounceListener (new PlayButtonAction ( this )));
		soundToggle.addListener(new SoundToggleListener ( this ));
		musicToggle.addListener(new MusicToggleListener ( this ));
		stage.addActor(beginBackground);
		stage.addActor(titleLabel);
		stage.addActor(buttonBorder);
		stage.addActor(playButton);
		stage.addActor(soundToggle);
		stage.addActor(musicToggle);
		stage.addActor(rateButton);
		stage.addActor(beginGroup);
		stage.addActor(rankButton);
		rankButton.addListener(new ScaleBounceListener (new RankButtonAction ( this )));
		backScreen = new FadeGroup(loader.getSprite("sprite", "BackScreen"));
		stage.addActor(backScreen);
		backScreen.setOnShow(new NoOpRunnable ( this ));
		backScreen.setOnHide(new ReturnToOptionsRunnable ( this ));
		// Built once here and reused by showOptions and ReturnToOptionsRunnable.
		optionsPanel = new MapScreen(listener, loader);
	}

	/**
	 * Clears running actions and puts the two toggles and the rate button back at their base
	 * positions, then restarts the play button's action. The rate button is moved here from the
	 * spot it was given at creation.
	 */
	private void layoutButtons()
	{
		soundToggle.clearActions();
		musicToggle.clearActions();
		frameImage.clearActions();
		soundToggle.setPosition(buttonBaseX, buttonBaseY);
		soundToggle.setSize(65.0f, 65.0f);
		musicToggle.setPosition(buttonBaseX, playY);
		musicToggle.setSize(65.0f, 65.0f);
		rateButton.setPosition(buttonBaseX, rankY);
		playButton.clearActions();
		this.playButton.addAction(Actions.createButtonAction());
		beginGroup.addListener(new ScaleBounceListener (new StartButtonAction ( this )));
	}

	Stage stage;

	@Override
	public void show()
	{
		// The stage takes input directly, replacing the processor set by the previous screen.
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
	public void render(float delta)
	{
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void hide()
	{
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
		stage.dispose();
		// Disposed here because this screen created it.
		optionsPanel.dispose();
	}

	/**
	 * Sets the fade flag on the panel before switching to it, so the value is in place when the
	 * panel becomes active.
	 */
	public void showOptions (boolean fade)
	{
		optionsPanel.setPending(fade);
		manager.setScreen(optionsPanel);
	}
}
