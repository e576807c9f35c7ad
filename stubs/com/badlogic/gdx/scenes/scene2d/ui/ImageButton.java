// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d ImageButton (a touchable Table holding an Image, sized by its up drawable) and its style.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ImageButton extends Table {
	private final Image image;
	private boolean checked, disabled;

	// the style's up drawable is the background
	public ImageButton(ImageButtonStyle style) {
		this(new Image());
		setBackground(style.up);
		setSize(getPrefWidth(), getPrefHeight());
	}

	// the image shows the up drawable (down only changes what would be drawn)
	public ImageButton(Drawable up, Drawable down) {
		this(new Image(up));
		setSize(getPrefWidth(), getPrefHeight());
	}

	private ImageButton(Image image) {
		this.image = image;
		setTouchable(Touchable.enabled);
		add(image);
	}

	public void setChecked(boolean checked) {
		// Only sets the flag; libGDX also fires a ChangeEvent to the listeners.
		this.checked = checked;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public Image getImage() {
		return image;
	}

	public static class ImageButtonStyle {
		public Drawable up, checked, disabled;
	}
}
