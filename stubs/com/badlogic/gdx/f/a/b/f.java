// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d ImageButton (a touchable Table holding an Image, sized by its up drawable).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.i;
import com.badlogic.gdx.f.a.l;

public class f extends v {
	private final e image;
	private boolean checked, disabled;

	// the style's up drawable is the background
	public f(g style) {
		this(new e());
		a(style.a);
		c(getPrefWidth(), getPrefHeight());
	}

	// the image shows the up drawable (down only changes what would be drawn)
	public f(i up, i down) {
		this(new e(up));
		c(getPrefWidth(), getPrefHeight());
	}

	private f(e image) {
		this.image = image;
		a(l.enabled);
		d(image);
	}

	public void c(boolean checked) {
		this.checked = checked;
	}

	public boolean x() {
		return checked;
	}

	public void d(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean A() {
		return disabled;
	}

	public e F() {
		return image;
	}
}
