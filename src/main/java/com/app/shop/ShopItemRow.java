/*
 * One shop row: a table holding an icon, a price button and two frame images placed by hand.
 * setSelected switches between the owned and unowned look, updateFrames then picks which frame
 * shows, and isChecked reads that frame back, so listeners see what refreshItems last drew.
 */
package com.app.shop;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public final class ShopItemRow extends Table {

	/**
	 * Holds the price ShopScreen reads from LevelManager; refreshItems compares it with the gold.
	 */
	private int level;
	private Image icon;
	private Image selectedFrame;
	private Image noSelectedFrame;
	public int getLevel() {
		return this.level;
	}

	public void setNoSelectedFrame(final Image noSelectedFrame) {
		this.noSelectedFrame = noSelectedFrame;
	}

	public void setPriceLabel(final ImageButton priceLabel) {
		this.priceLabel = priceLabel;
	}

	public ShopItemRow() {
		this.elapsed = 0;
	}

	public void setSelectedFrame(final Image selectedFrame) {
		this.selectedFrame = selectedFrame;
	}

	public void setSelectedBackground(final Drawable selectedBackground) {
		this.selectedBackground = selectedBackground;
	}

	public void setLevel(final int level) {
		this.level = level;
	}

	/**
	 * Owned and active: only the select frame. Owned but inactive: only the noselect frame. Not
	 * owned: neither.
	 */
	public void updateFrames(final boolean invokeAction) {
		if (invokeAction && this.selected) {
			this.selectedFrame.setVisible(true);
		} else {
			this.selectedFrame.setVisible(false);
			if (this.selected) {
				this.noSelectedFrame.setVisible(true);
				return;
			}
		}
		this.noSelectedFrame.setVisible(false);
	}

	public void setIcon(final Image icon) {
		this.icon = icon;
	}

	public void setUnselectedBackground(final Drawable background) {
		this.unselectedBackground = background;
	}

	/**
	 * Owned rows take the selected background, hide the price button and show the noselect frame,
	 * which updateFrames may then replace.
	 */
	public void setSelected(final boolean selected) {
		this.selected = selected;
		if (selected) {
			this.setBackground(this.selectedBackground);
			this.priceLabel.setVisible(false);
			this.noSelectedFrame.setVisible(true);
		} else {
			this.setBackground(this.unselectedBackground);
			this.priceLabel.setVisible(true);
			this.noSelectedFrame.setVisible(false);
		}
	}

	/**
	 * True only after updateFrames(true) on an owned row.
	 */
	public boolean isChecked() {
		return this.selectedFrame.isVisible();
	}

	public ImageButton getPriceLabel() {
		return this.priceLabel;
	}

	private ImageButton priceLabel;
	private boolean selected;
	private Drawable unselectedBackground;
	private Drawable selectedBackground;
	private float elapsed;

	/**
	 * Every image and the price button must be set first, or this fails on null.
	 */
	public final void arrangeChildren() {
		this.icon.setPosition(17.0f, 20.0f);
		this.addActor((Actor) this.icon);
		this.selectedFrame.setPosition(240.0f, 35.0f);
		this.noSelectedFrame.setPosition(240.0f, 32.0f);
		this.addActor((Actor) this.selectedFrame);
		this.addActor((Actor) this.noSelectedFrame);
		this.addActor(this.priceLabel);
		this.priceLabel.setPosition(222.0f, 45.0f);
	}

}
