/*
 * A pooled particle that shows a picked-up prop's icon at a point for 3.5 seconds of accumulated
 * frame time. start picks the icon by matching the prop against a fixed kind list, and reset
 * clears it for reuse.
 */
package com.d.a.a.b.effect;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.actors.Particle;
import com.game.actors.RenderUtils;
import com.game.app.core.play.ball.PropType;

final class PropEffect extends Particle {
	/**
	 * kinds and the constructor's icons line up by index, so the sprites must be passed in this
	 * same order.
	 */
	private static final PropType[] kinds = {PropType.BackProp, PropType.AimProp, PropType.SlowProp, PropType.ArrowProp, PropType.ClearAllColorProp, PropType.LightBombProp, PropType.PauseProp, PropType.BombProp};
	private final Sprite[] icons;
	private Sprite icon;
	private float time;

	PropEffect(Sprite back, Sprite aim, Sprite slow, Sprite arrow, Sprite clear, Sprite light, Sprite pause, Sprite bomb) {
		icons = new Sprite[] {back, aim, slow, arrow, clear, light, pause, bomb};
	}

	/**
	 * A prop missing from kinds leaves icon null, so nothing is drawn and isDone ends the particle
	 * on its next tick.
	 */
	final void start(PropType id, float x, float y) {
		icon = null;
		for (int i = 0; i < kinds.length; i++) {
			if (kinds[i] == id) {
				icon = icons[i];
			}
		}
		time = 0.0f;
		setPosition(x, y);
		setActive(true);
	}

	// the icon shows as long as the state it announces lasts (BallManager: 3.5 s)
	@Override
	public final boolean isDone(float dt) {
		time += dt;
		return time > 3.5f || icon == null;
	}

	@Override
	public final void draw(SpriteBatch batch) {
		if (icon != null) {
			RenderUtils.drawCenteredAt(icon, getX(), getY());
			icon.draw(batch);
		}
	}

	@Override
	public final void reset() {
		super.reset();
		icon = null;
		time = 0.0f;
	}
}
