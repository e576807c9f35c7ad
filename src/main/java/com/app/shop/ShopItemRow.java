package com.app.shop;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.b.e;
import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.v;
import com.badlogic.gdx.f.a.c.i;

public final class ShopItemRow extends v {

	private int level;
	private e icon;
	private e selectedFrame;
	private e noSelectedFrame;
	public int getLevel() {
		return this.level;
	}

	public void setNoSelectedFrame(final e noSelectedFrame) {
		this.noSelectedFrame = noSelectedFrame;
	}

	public void setPriceLabel(final f priceLabel) {
		this.priceLabel = priceLabel;
	}

	public ShopItemRow() {
		this.elapsed = 0;
	}

	public void setSelectedFrame(final e selectedFrame) {
		this.selectedFrame = selectedFrame;
	}

	public void setSelectedBackground(final i selectedBackground) {
		this.selectedBackground = selectedBackground;
	}

	public void setLevel(final int level) {
		this.level = level;
	}

	public void updateFrames(final boolean invokeAction) {
		if (invokeAction && this.selected) {
			this.selectedFrame.a(true);
		} else {
			this.selectedFrame.a(false);
			if (this.selected) {
				this.noSelectedFrame.a(true);
				return;
			}
		}
		this.noSelectedFrame.a(false);
	}

	public void setIcon(final e icon) {
		this.icon = icon;
	}

	public void setUnselectedBackground(final i background) {
		this.unselectedBackground = background;
	}

	public void setSelected(final boolean selected) {
		this.selected = selected;
		if (selected) {
			this.a(this.selectedBackground);
			this.priceLabel.a(false);
			this.noSelectedFrame.a(true);
		} else {
			this.a(this.unselectedBackground);
			this.priceLabel.a(true);
			this.noSelectedFrame.a(false);
		}
	}

	public boolean isChecked() {
		return this.selectedFrame.g();
	}

	public f getPriceLabel() {
		return this.priceLabel;
	}

	private f priceLabel;
	private boolean selected;
	private i unselectedBackground;
	private i selectedBackground;
	private float elapsed;

	public final void arrangeChildren() {
		this.icon.a(17.0f, 20.0f);
		this.b((b_2) this.icon);
		this.selectedFrame.a(240.0f, 35.0f);
		this.noSelectedFrame.a(240.0f, 32.0f);
		this.b((b_2) this.selectedFrame);
		this.b((b_2) this.noSelectedFrame);
		this.b(this.priceLabel);
		this.priceLabel.a(222.0f, 45.0f);
	}

}
