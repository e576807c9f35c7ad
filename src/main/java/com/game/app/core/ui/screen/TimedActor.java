package com.game.app.core.ui.screen;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;

/**
 * Power button with a 5-second cooldown and a gold price. Its hit area is fixed when setThreshold
 * is called.
 */
public final class TimedActor extends ImageButton
{
	private Rectangle hitBounds;
	private float elapsed;
	private int threshold;

	public TimedActor(ImageButtonStyle style)
	{
		super(style);
		this.elapsed = 1.0f;
		this.threshold = 0;
	}

	public void restartTimer()
	{
		// Disables the button until 5 seconds have passed. After that, tick enables it only while
		// the balance covers the price.
		elapsed = 0.0f;
		setDisabled(true);
	}

	public Rectangle getHitBounds ()
	{
		// Null until setThreshold has been called.
		return hitBounds;
	}

	// after 5 seconds the button follows the balance: disabled while it is below the price
	public void tick(float delta, int balance)
	{
		elapsed += delta;
		if(elapsed >= 5.0f)
		{
			// For example, with a price of 1200 and 1100 gold, the button stays disabled after the
			// wait.
			if(balance < threshold)
			{
				setDisabled(true);
			}
			else
			{
				setDisabled(false);
			}
		}
	}

	// also fixes the touch area: the current bounds widened by 2 on each side
	public void setThreshold(int price)
	{
		this.threshold = price;
		hitBounds = new Rectangle();
		hitBounds.x = getX() - 2.0f;
		hitBounds.y = getY() - 2.0f;
		hitBounds.width = getWidth() + 4.0f;
		hitBounds.height = getHeight() + 4.0f;
	}
}
