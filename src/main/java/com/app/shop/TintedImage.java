package com.app.shop;

import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.g2d.u;

public final class TintedImage extends BaseDrawable {

	private t activeRegion;
	private t region;
	private boolean hovered;
	private t altRegion;

	public TintedImage() {
		this.hovered = false;
	}

	public TintedImage(final t r, final t br) {
		this.hovered = false;
		this.region = r;
		this.altRegion = br;
		this.activeRegion = this.region;
		this.setMinWidth(this.activeRegion.d());
		this.setMinHeight(this.activeRegion.e());
	}

	@Override
	public final void draw(final u batch, final float x, final float y,
			final float scalex, final float scaley) {
		this.activeRegion.a(x, y, scalex, scaley);
		final b cl = this.activeRegion.i();
		this.activeRegion.a(b.o.a(cl).b(batch.d()));
		this.activeRegion.a(batch);
		this.activeRegion.a(cl);
	}

}
