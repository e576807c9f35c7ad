/*
 * Image that shows its first drawable when toggled and its second when not. The flag starts false
 * while the first drawable is shown; the two only match once setToggled or toggle runs.
 */
package com.app.shop;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class ToggleButton extends Image {

	private boolean toggled;
	private Drawable onImage;
	private Drawable offImage;

	public ToggleButton(final Drawable on, final Drawable off) {
		this.toggled = false;
		this.onImage = on;
		this.offImage = off;
		this.setDrawable(this.onImage);
	}

	@Override
	public final void setBounds(final float x, final float y, final float width,
			final float height) {
		// Keeps the origin centred after every resize, so scaling turns about the middle; 64 by 32
		// bounds give origin (32, 16).
		super.setBounds(x, y, width, height);
		this.setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
	}

	@Override
	public final void draw(final SpriteBatch batch, final float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	public final void setToggled(final boolean t) {
		this.toggled = t;
		if (this.toggled) {
			this.setDrawable(this.onImage);
		} else {
			this.setDrawable(this.offImage);
		}
	}

	@Override
	public final void setScale(final float scale) {
		super.setScale(scale);
	}

	public final boolean isToggled() {
		return this.toggled;
	}

	/**
	 * Goes through setToggled, so the drawable always follows the new flag.
	 */
	public final void toggle() {
		if (this.toggled) {
			this.setToggled(false);
		} else {
			this.setToggled(true);
		}
	}

}
