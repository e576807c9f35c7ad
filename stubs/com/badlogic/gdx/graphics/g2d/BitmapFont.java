// Stand-in for the obfuscated libGDX build (no registry serves it): BitmapFont, loaded from an AngelCode .fnt file and its page image.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.l;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont extends b {
	private final TextureRegion region;

	public BitmapFont(FileHandle file) {
		Matcher page = Pattern.compile("(?m)^page\\s.*\\bfile=\"([^\"]+)\"").matcher(file.readString());
		if (!page.find()) throw new l("Invalid font file: " + file.path());
		region = new TextureRegion(new Texture(file.sibling(page.group(1))));
	}

	public TextureRegion c() {
		return region;
	}

	public void dispose() {
	}
}
