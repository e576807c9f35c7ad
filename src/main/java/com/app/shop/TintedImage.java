/*
 * Drawable that draws its active sprite stretched to the requested area and tinted by the batch
 * colour; the two-sprite constructor makes the first sprite active and uses its size as the
 * minimum size.
 */
package com.app.shop;

import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class TintedImage extends BaseDrawable {

	private Sprite activeRegion;
	private Sprite region;
	private boolean hovered;
	private Sprite altRegion;

	public TintedImage() {
		this.hovered = false;
	}

	public TintedImage(final Sprite r, final Sprite br) {
		this.hovered = false;
		this.region = r;
		this.altRegion = br;
		this.activeRegion = this.region;
		this.setMinWidth(this.activeRegion.getWidth());
		this.setMinHeight(this.activeRegion.getHeight());
	}

	@Override
	public final void draw(final SpriteBatch batch, final float x, final float y,
			final float scalex, final float scaley) {
		// setBounds takes scalex and scaley as width and height, so the sprite fills the area it
		// is given.
		this.activeRegion.setBounds(x, y, scalex, scaley);
		final Color cl = this.activeRegion.getColor();
		// The tint multiplies each channel: a batch alpha of 0.5 halves the sprite's alpha.
		this.activeRegion.setColor(Color.tmp.set(cl).mul(batch.getColor()));
		this.activeRegion.draw(batch);
		this.activeRegion.setColor(cl);
	}

}
