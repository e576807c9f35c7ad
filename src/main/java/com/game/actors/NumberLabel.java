/*
 * Actor that draws an integer as digit sprites, with an optional icon, in one of four layouts. The
 * number shown comes from an AnimatedCounter: setValue stores the target, and each restartCount
 * call steps the counter toward it until isFinished. draw reads the counter's text each frame and
 * skips any character that is not a digit.
 */
package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class NumberLabel extends Actor {
	protected Sprite icon;
	/**
	 * Index i holds the sprite for digit i, so a character c maps to digits[c - '0'].
	 */
	protected Sprite[] digits = new Sprite[10];
	private int value=0;
	
	/**
	 * Layout width that LEFT_RIGHT and CENTER use to place the digits.
	 */
	private float width = 0;
	private boolean dirty = false;
	protected Alignment2 alignment = Alignment2.LEFT;
	private boolean hasIcon = false;
	protected AnimatedCounter text = new AnimatedCounter("");
	protected boolean textVisible = true;

	public NumberLabel(final DigitLabel digitLabel) {
		for(int i = 0;i<10;i++) {
			digits[i] = new Sprite(digitLabel.getDigit(i));
		}
		if(digitLabel.hasIcon) setIcon(new Sprite(digitLabel.icon), Alignment2.LEFT);
	}
	
	/**
	 * Draws the digits left to right, each advanced by its own region width, and returns the total
	 * width drawn; non-digit characters take no space.
	 */
	private float drawDigits(SpriteBatch batch, String text, float x, float y) {
		float xOffset = 0;
		for(int i = 0;i<text.length();i++) {
			final char c = text.charAt(i);
			if(c < '0' || c> '9') continue;
			final float w = digits[c-'0'].getRegionWidth();
			digits[c-'0'].setPosition(x+xOffset, y);
			digits[c-'0'].draw(batch);
			xOffset += w;
		}
		return xOffset;
	}
	
	public final NumberLabel setAlignment(Alignment2 align) {
		this.alignment = align;
		return this;
	}
	
	public final void setValue(int value, boolean animated){
		this.value = value;
		text.setVisible(animated);
		// Non-animated values show at once; animated ones wait for restartCount to step the
		// counter.
		if(!animated) text.setValue(value);
	}
	
	public final void setIcon(Sprite icon, Alignment2 align) {
		this.icon = icon;
		hasIcon = true;
		this.alignment = align;
	}
	
	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		float y =0;
		if(alignment == Alignment2.LEFT) {
			float x = 0;
			if(hasIcon) {
				icon.setPosition(getX(), getY());
				icon.draw(batch);
				// Digits start 2 pixels right of the icon and are centered on it vertically: a
				// 40-high icon with 30-high digits lifts them by 5.
				x += icon.getWidth() + 2;
				y = (icon.getHeight() - digits[0].getHeight())/2;
			}
			if(textVisible) {
				drawDigits(batch, text.getText(), x+getX(), y+getY());
			}
			
		}else if(alignment == Alignment2.LEFT_RIGHT) {
			if(hasIcon) {
				icon.setPosition(getX(), getY());
				icon.draw(batch);
				icon.getWidth();
				y = (icon.getHeight() - digits[0].getHeight())/2;
			}
			// Right-aligns by treating each character as wide as digit 0: width 200, digit width
			// 20 and text "123" give x = 140.
			float x = width - digits[0].getWidth() * text.getText().length();
			drawDigits(batch, text.getText(), x+getX(), y+getY());
		}else if(alignment == Alignment2.TOP_BOTTOM) {
			float offset = 0;
			float x = 0;
			y = getY();
			// Centers the digits on getX() using digit 0's width: three 20-wide digits start at
			// getX() - 30.
			x = getX()+x - text.getText().length() * digits[0].getWidth()/2;
			String str = text.getText();
			for(int i = 0;i<str.length();i++) {
				final char c = str.charAt(i);
				if(c < '0' || c> '9') continue;
				final float w = digits[c-'0'].getRegionWidth();
				digits[c-'0'].setPosition(x, y);
				digits[c-'0'].draw(batch);
				x += w;
			}
			if(hasIcon) {
				offset = 2;
				float xOffset = icon.getWidth()/2;
				y = getY();
				
				// The icon is centered under the x position, with its top 2 pixels below the
				// digits' y.
				icon.setPosition(getX()-xOffset, y-offset-icon.getHeight());
				icon.draw(batch);
			}
		}else if(alignment == Alignment2.CENTER) {
			// Width 200 with three 20-wide digits gives x = 70, drawn at the actor's y.
			float x = (width - digits[0].getWidth() * text.getText().length())/2;
			drawDigits(batch, text.getText(), x+getX(), y+getY());
		}
	}
	
	@Override
	public final float getWidth() {
		return super.getWidth();
	}
	
	@Override
	public final float getHeight() {
		return super.getHeight();
	}
	
	/**
	 * Moves the counter one step per call, so the caller repeats it, e.g. each frame, until
	 * isFinished.
	 */
	public final void restartCount(){
		text.animateTo(value);
	}
	
	public final boolean isFinished() {
		// animateTo jumps down to lower targets, so for those this turns true after the first
		// step.
		return text.getValue() >= value;
	}
	
	public final int getMaxValue() {
		return value;
	}
	
	/**
	 * Adds a leading zero to values below ten, e.g. 7 shows as 07.
	 */
	public final void padWithZero() {
		text.enablePadZero();
	}

	public final void setTextVisible(boolean visible) {
		textVisible = visible;
	}
}
