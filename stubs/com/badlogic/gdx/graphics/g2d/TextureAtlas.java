// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: TextureAtlas, parsed from a libGDX text .atlas file (pages, then named regions).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

public class TextureAtlas {
	private final HashMap<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureAtlas() {
	}

	// a blank line starts a page: its image file, then "key: value" page lines; then regions, each a name line
	// followed by its "key: value" lines (xy and size place it; rotate, orig, offset, index, split, pad change nothing here)
	public TextureAtlas(FileHandle file) {
		String[] lines = file.readString().split("\\r?\\n");
		Texture page = null;
		String name = null;
		int x = 0, y = 0, w = 0, h = 0;
		for (int i = 0; i <= lines.length; i++) {
			String line = i < lines.length ? lines[i].trim() : "";
			int colon = line.indexOf(':');
			if (name != null && colon < 0) {
				if (!regions.containsKey(name)) regions.put(name, new TextureRegion(page, x, y, w, h));
				name = null;
			}
			if (line.isEmpty()) page = null;
			else if (page == null) page = new Texture(file.sibling(line));
			else if (colon < 0) name = line;
			else if (name != null) {
				String key = line.substring(0, colon).trim();
				String[] v = line.substring(colon + 1).split(",");
				if (key.equals("xy")) {
					x = Integer.parseInt(v[0].trim());
					y = Integer.parseInt(v[1].trim());
				} else if (key.equals("size")) {
					w = Integer.parseInt(v[0].trim());
					h = Integer.parseInt(v[1].trim());
				}
			}
		}
	}

	public TextureRegion findRegion(String name) {
		return regions.get(name);
	}

	public Sprite createSprite(String name) {
		TextureRegion region = regions.get(name);
		return region == null ? null : new Sprite(region);
	}

	public void dispose() {
	}
}
