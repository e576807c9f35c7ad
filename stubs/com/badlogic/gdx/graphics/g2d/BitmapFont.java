// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: BitmapFont, loaded from an AngelCode .fnt file and its page image; text drawing is a no-op.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont {
	private final TextureRegion region;

	// the default font: no page is loaded
	public BitmapFont() {
		// Null region here; libGDX loads its bundled Arial page.
		region = null;
	}

	public BitmapFont(FileHandle file) {
		Matcher page = Pattern.compile("(?m)^page\\s.*\\bfile=\"([^\"]+)\"").matcher(file.readString());
		if (!page.find()) throw new GdxRuntimeException("Invalid font file: " + file.path());
		region = new TextureRegion(new Texture(file.sibling(page.group(1))));
	}

	public TextureRegion getRegion() {
		return region;
	}

	public void drawWrapped(SpriteBatch batch, CharSequence text, float x, float y, float wrapWidth) {
	}

	public void dispose() {
	}
}
