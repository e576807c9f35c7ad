// Stand-in for the obfuscated libGDX build (no registry serves it): AssetManager (obfuscated): b = load (queue), a() = update (loads one queued asset), c() = progress, a(path, type) = get.
package com.badlogic.gdx.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.l;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class f {
	private final LinkedHashMap<String, Class> queue = new LinkedHashMap<String, Class>();
	private final HashMap<String, Object> assets = new HashMap<String, Object>();
	private int queued, loaded;

	// a path already queued or loaded is kept once
	public void b(String path, Class type) {
		if (!assets.containsKey(path) && !queue.containsKey(path)) {
			queue.put(path, type);
			queued++;
		}
	}

	public boolean a() {
		Iterator<Map.Entry<String, Class>> next = queue.entrySet().iterator();
		if (next.hasNext()) {
			Map.Entry<String, Class> e = next.next();
			next.remove();
			assets.put(e.getKey(), load(Gdx.files.internal(e.getKey()), e.getValue()));
			loaded++;
		}
		return queue.isEmpty();
	}

	private static Object load(FileHandle file, Class type) {
		if (type == Texture.class) return new Texture(file);
		if (type == TextureAtlas.class) return new TextureAtlas(file);
		if (type == BitmapFont.class) return new BitmapFont(file);
		if (type == Music.class) return Gdx.audio.newMusic(file);
		if (type == Sound.class) return Gdx.audio.newSound(file);
		throw new l("No loader for type: " + type.getName());
	}

	// 1 when nothing is queued
	public float c() {
		return queued == 0 ? 1 : loaded / (float) queued;
	}

	public float getProgress() {
		return c();
	}

	public Object a(String path, Class type) {
		Object asset = assets.get(path);
		if (asset == null) throw new l("Asset not loaded: " + path);
		return asset;
	}

	public void dispose() {
		queue.clear();
		assets.clear();
		queued = loaded = 0;
	}
}
