/*
 * Turns raw touch events on the play screen into game actions on the GameScreen that owns it. Each
 * handler first converts window coordinates into world coordinates with the owner's camera. It
 * then tests targets in a fixed order: the pause button, then the three power buttons, then the
 * board. touchDown records in owner.touchingBoard whether the press began on the board, and
 * touchDragged and touchUp read that flag, so one gesture depends on touchDown running first.
 * Power purchases spend gold through GameSettings and refresh the owner's gold label and button
 * timers.
 */
package com.game.app.core.ui.screen;

import com.badlogic.gdx.math.Vector3;
import com.game.app.core.ui.main.MainGame;
import com.game.actors.GameSettings;
import com.game.actors.RenderUtils;
import com.badlogic.gdx.InputAdapter;

final class GameInputAdapter extends InputAdapter
{
	final GameScreen owner;

	GameInputAdapter ( GameScreen owner )
	{
		this.owner = owner;
	}

	@Override
	public boolean keyDown ( int keycode )
	{
		return super.keyDown(keycode);
	}

	@Override
	public boolean touchDragged ( int screenx, int screeny, int pointer )
	{
		boolean result = false;
		Vector3 touch = new Vector3();
		touch.set(screenx, screeny, 0.0f);
		// unproject maps window pixels, whose y grows downward, into camera world units, so the
		// hit tests below compare against world positions such as the pause button at 415,752.
		owner.camera.unproject(touch);

		if ( RenderUtils.isInside(touch, owner.pauseButton.getBounds()) )
		{
			owner.pauseButton.press();
		}
		else
		{
			// A drag that began inside the board is ignored here; only drags that began off the
			// board update the aim.
			if ( !owner.touchingBoard )
			{
				owner.board.handleTouchDrag(touch);
				// The InputAdapter default returns false, so the event still reaches the HUD stage
				// that follows this adapter in the multiplexer.
				result = super.touchDragged(screenx, screeny, pointer);
			}
		}

		return result;
	}

	@Override
	public boolean touchDown ( int screenx, int screeny, int pointer, int button )
	{
		boolean result = false;
		Vector3 touch = new Vector3();
		touch.set(screenx, screeny, 0.0f);
		owner.camera.unproject(touch);

		if ( RenderUtils.isInside(touch, owner.pauseButton.getBounds()) )
		{
			owner.pauseButton.press();
		}
		else if ( !RenderUtils.isInside(touch, owner.fireActor.getHitBounds()) && !RenderUtils.isInside(touch, owner.lightActor.getHitBounds()) && !RenderUtils.isInside(touch, owner.sunActor.getHitBounds()) )
		{
			if ( owner.board.containsPoint(touch.x, touch.y) )
			{
				owner.touchingBoard = true;
			}
			else
			{
				owner.touchingBoard = false;
				owner.board.handleTouchDrag(touch);
			}
		}

		// Always false, so the HUD stage after this adapter in the multiplexer also gets every
		// touch down.
		return result;
	}

	@Override
	public boolean touchUp ( int screenx, int screeny, int pointer, int button )
	{
		boolean game = true;
		Vector3 touch = new Vector3();
		touch.set(screenx, screeny, 0.0f);
		owner.camera.unproject(touch);
		// Released on every touch up before the hit test, so the pressed look clears even if the
		// finger slid off the button.
		owner.pauseButton.release();
		if ( RenderUtils.isInside(touch, owner.pauseButton.getBounds()) )
		{
			owner.state = GameState.pause;
			owner.pauseListener.show();
			MainGame.sound.playSound(18);
		}
		else
		{
			if ( RenderUtils.isInside(touch, owner.fireActor.getHitBounds()) && !owner.fireActor.isDisabled() )
			{
				// Only when spendGold returns true do the effect, the label refresh and the
				// button's 5 second cooldown happen; the prices 1000, 1200 and 1500 match the
				// thresholds set on each button in GameScreen.
				if ( GameSettings.getInstance().spendGold(1000) )
				{
					owner.effectLayer.drawDownFire(owner.spriteGroup);
					owner.scoreLabel.setValueAnimated(GameSettings.getInstance().getGold(), true);
					owner.fireActor.restartTimer();
				}
			}
			else if ( RenderUtils.isInside(touch, owner.lightActor.getHitBounds()) && !owner.lightActor.isDisabled() )
			{
				if ( GameSettings.getInstance().spendGold(1200) )
				{
					owner.effectLayer.spawnStars(owner.spriteGroup);
					owner.scoreLabel.setValueAnimated(GameSettings.getInstance().getGold(), true);
					owner.lightActor.restartTimer();
				}
			}
			else if ( RenderUtils.isInside(touch, owner.sunActor.getHitBounds()) && !owner.sunActor.isDisabled() )
			{
				if ( GameSettings.getInstance().spendGold(1500) )
				{
					// The loop body runs once, for i = 0 only.
					for ( int i = 0; i <= 0; ++i )
					{
						owner.effectLayer.spawnRadialLights(240.0F, 400.0F, 0);
						MainGame.sound.playSound(22);
					}

					owner.scoreLabel.setValueAnimated(GameSettings.getInstance().getGold(), true);
					owner.sunActor.restartTimer();
					return game;
				}
			}
			else if ( owner.touchingBoard && owner.board.containsPoint(touch.x, touch.y) )
			{
				owner.board.swapBalls();
				game = false;
			}
			else
			{
				owner.board.handleTouchDrag(touch);
				// handleTouchDrag comes first so the board holds the final touch point before
				// handleTouchDown acts.
				owner.board.handleTouchDown(touch);
				game = super.touchUp(screenx, screeny, pointer, button);
			}
		}

		return game;
	}
}
