/*
 * End-of-level screen built from a layout file, with three digit labels drawn over it. On show,
 * input is switched off and the first layout group is animated into place on a tween timeline.
 * Once that timeline completes, OverStartListener marks the overlay ready and gives input to the
 * layout. Clicks on the items named back, restart1 and next1 become controller calls, each
 * followed by sound 18.
 */
package com.game.app.core.ui.screen;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.game.actors.AtlasLoader;
import com.game.actors.SpriteCallback;
import com.game.actors.SpriteNode;
import com.game.actors.LayoutManager;
import com.game.actors.CameraProvider;
import com.game.actors.Alignment;
import com.game.actors.DigitLabel;
import com.game.chain.GameController;
import com.game.app.core.ui.main.MainGame;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.TweenCallback;

import java.util.ArrayList;

/**
 * Screen shown when a level ends, with buttons to go back, restart or play the next level.
 */
public final class GameOverScreen implements Screen, SpriteCallback
{
	/**
	 * Cleared on every show and set by OverStartListener only after the entry timeline completes.
	 */
	boolean overlayReady = false;
	private GameController controller;
	LayoutManager ui;
	private DigitLabel mainText;
	private DigitLabel upperText;
	private DigitLabel middleText;

	public GameOverScreen(GameController controller, AtlasLoader assets)
	{
		this.controller = controller;
		Camera batch = CameraProvider.getInstance().getCamera();
		ui = new LayoutManager("data/sc/lt/over_screen.lt", batch, assets);
		// The layout is loaded once here; show only re-animates the actors it already holds, and
		// this screen receives their clicks through onClick.
		ui.load();
		ui.setTouchListener(this);
		// Three labels share x 210 at heights 365, 405 and 440, and are drawn every frame in
		// render.
		mainText = assets.createLabel("SMF", 210, 365, Alignment.LEFT);
		upperText = assets.createLabel("SSF", 210, 440, Alignment.LEFT);
		middleText = assets.createLabel("SSF", 210, 405, Alignment.LEFT);
	}

	@Override
	public void show()
	{
		if(MainGame.listener != null)
			MainGame.listener.onOverScreenShown();
		// With no input processor, taps are ignored while items are still moving;
		// OverStartListener later installs the layout as processor.
		Gdx.input.setInputProcessor(null);
		overlayReady = false;

		// every item of the first layer slides in from 600 units away; input is enabled once done
		Timeline timeline = Timeline.createSequence();
		timeline.beginParallel();
		// Each item's current laid-out position is taken as the tween target before the item is
		// shifted. For example, an item at x 100 starts at 700 and bounces back to 100 over 0.8 s.
		for(SpriteNode item : (ArrayList<SpriteNode>) ui.getActorsInGroup(0))
		{
			float x = item.getX();
			timeline.push(Tween.to(item, 3, 0.8f).target(x, item.getY()).ease(Bounce.OUT));
			item.setX(x + 600);
		}
		timeline.end();
		// The 0.1 s pause delays the completion callback a little past the last item's landing.
		timeline.pushPause(0.1f);
		// The callback fires only on COMPLETE. The timeline runs on the layout's tween manager, so
		// it advances only when that manager is updated.
		timeline.setCallbackTriggers(TweenCallback.COMPLETE).setCallback(new OverStartListener(this)).start(ui.getTweenManager());
	}

	@Override
	public void render(float delta)
	{
		// The layout is updated and drawn first, then the labels are drawn over it inside one
		// begin/end pair.
		ui.update(delta);
		ui.getBatch().begin();
		mainText.draw(ui.getBatch());
		upperText.draw(ui.getBatch());
		middleText.draw(ui.getBatch());
		ui.getBatch().end();
	}

	@Override
	public void onClick(SpriteNode item)
	{
		// Names are matched exactly, and any other item is ignored. Only back also tells the
		// listener that the screen was left.
		if(item.getName().equals("back"))
		{
			controller.returnToMenu();
			MainGame.sound.play(18);
			if(MainGame.listener != null)
				MainGame.listener.onOverScreenLeft();
		}
		else if(item.getName().equals("restart1"))
		{
			controller.restartLevel();
			MainGame.sound.play(18);
		}
		else if(item.getName().equals("next1"))
		{
			controller.nextLevel();
			MainGame.sound.play(18);
		}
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

	}
}
