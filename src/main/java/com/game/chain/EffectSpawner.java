package com.game.chain;

import com.d.a.a.b.effect.MagicEffectManager;

import java.util.Random;

public final class EffectSpawner
{
	private final MagicEffectManager effects;
	private final Random random = new Random();
	private float timer;

	public EffectSpawner(MagicEffectManager effects)
	{
		this.effects = effects;
	}

	// ambient life on the board: every 6 s a fly (the fly pool's only user) crosses it from one side to the other
	public final void update(float dt)
	{
		timer += dt;
		if(timer < 6.0F)
			return;
		timer = 0.0F;
		boolean fromLeft = random.nextBoolean();
		effects.spawnFly(fromLeft ? -40.0F : 520.0F, 200 + random.nextInt(450), fromLeft ? 520.0F : -40.0F, 200 + random.nextInt(450));
	}
}
