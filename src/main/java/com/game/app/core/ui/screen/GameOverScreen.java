package com.game.app.core.ui.screen;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.h;
import com.badlogic.gdx.z;
import com.game.actors.AtlasLoader;
import com.engine.kit.scene.common.LayoutClickListener;
import com.engine.kit.scene.common.LayoutItem;
import com.engine.kit.scene.common.LayoutScene;
import com.engine.kit.scene.common.RenderContext;
import com.engine.kit.scene.common.TextAlign;
import com.engine.kit.scene.common.TextSprite;
import com.game.client.core.logic.play.PlayController;
import com.game.app.core.ui.main.MainGame;

import java.util.ArrayList;

/**
 * Screen shown when a level ends, with buttons to go back, restart or play the next level.
 */
public final class GameOverScreen implements z, LayoutClickListener
{
	boolean overlayReady = false;
	private PlayController controller;
	LayoutScene ui;
	private TextSprite mainText;
	private TextSprite upperText;
	private TextSprite middleText;

	public GameOverScreen(PlayController controller, AtlasLoader assets)
	{
		this.controller = controller;
		a_2 batch = RenderContext.getInstance().getBatch();
		ui = new LayoutScene("data/sc/lt/over_screen.lt", batch, assets);
		ui.build();
		ui.setButtonListener(this);
		mainText = assets.createText("SMF", 210, 365, TextAlign.LEFT);
		upperText = assets.createText("SSF", 210, 440, TextAlign.LEFT);
		middleText = assets.createText("SSF", 210, 405, TextAlign.LEFT);
	}

	@Override
	public void a()
	{
		if(MainGame.listener != null)
			MainGame.listener.onOverScreenShown();
		h.d.setInputProcessor(null);
		overlayReady = false;

		// every item of the first layer slides in from 600 units away; input is enabled once done
		a.a.d timeline = a.a.d.o();
		timeline.q();
		for(LayoutItem item : (ArrayList<LayoutItem>) ui.getLayer(0))
		{
			float x = item.getPositionX();
			timeline.a(a.a.i.a(item, 3, 0.8f).a(x, item.getPositionY()).a(a.a.a.e.b));
			item.setPositionX(x + 600);
		}
		timeline.r();
		timeline.d(0.1f);
		((a.a.d) ((a.a.d) timeline.a(8)).a(new OverStartListener(this))).a(ui.getTweenManager());
	}

	@Override
	public void a(float delta)
	{
		ui.update(delta);
		ui.getBatch().b();
		mainText.draw(ui.getBatch());
		upperText.draw(ui.getBatch());
		middleText.draw(ui.getBatch());
		ui.getBatch().c();
	}

	@Override
	public void onItemClicked(LayoutItem item)
	{
		if(item.getName().equals("back"))
		{
			controller.exitToMenu();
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

	}
}
