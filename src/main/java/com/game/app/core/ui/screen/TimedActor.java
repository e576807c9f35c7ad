package com.game.app.core.ui.screen;

import com.badlogic.gdx.math.I;

public final class TimedActor extends com.badlogic.gdx.f.a.b.f
{
	private I hitBounds;
	private float elapsed;
	private int threshold;

	public TimedActor(com.badlogic.gdx.f.a.b.g style)
	{
		super(style);
		this.elapsed = 1.0f;
		this.threshold = 0;
	}

	public void restartTimer()
	{
		elapsed = 0.0f;
		d(true);
	}

	public I getHitBounds ()
	{
		return hitBounds;
	}

	// after 5 seconds the button follows the balance: disabled while it is below the price
	public void tick(float delta, int balance)
	{
		elapsed += delta;
		if(elapsed >= 5.0f)
		{
			if(balance < threshold)
			{
				d(true);
			}
			else
			{
				d(false);
			}
		}
	}

	// also fixes the touch area: the current bounds widened by 2 on each side
	public void setThreshold(int price)
	{
		this.threshold = price;
		hitBounds = new I();
		hitBounds.c = h() - 2.0f;
		hitBounds.d = i() - 2.0f;
		hitBounds.e = j() + 4.0f;
		hitBounds.f = k() + 4.0f;
	}
}
