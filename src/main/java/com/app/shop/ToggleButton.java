package com.app.shop;

import com.badlogic.gdx.f.a.b.e;
import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.graphics.g2d.u;

public final class ToggleButton extends e {

	private boolean toggled;
	private i onImage;
	private i offImage;

	public ToggleButton(final i on, final i off) {
		this.toggled = false;
		this.onImage = on;
		this.offImage = off;
		this.a(this.onImage);
	}

	@Override
	public final void a(final float x, final float y, final float width,
			final float height) {
		super.a(x, y, width, height);
		this.d(this.j() / 2.0f, this.k() / 2.0f);
	}

	@Override
	public final void a(final u batch, final float a) {
		super.a(batch, a);
	}

	public final void setToggled(final boolean t) {
		this.toggled = t;
		if (this.toggled) {
			this.a(this.onImage);
		} else {
			this.a(this.offImage);
		}
	}

	@Override
	public final void e(final float dt) {
		super.e(dt);
	}

	public final boolean isToggled() {
		return this.toggled;
	}

	public final void toggle() {
		if (this.toggled) {
			this.setToggled(false);
		} else {
			this.setToggled(true);
		}
	}

}
