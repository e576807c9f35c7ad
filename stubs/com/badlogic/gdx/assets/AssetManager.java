// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: AssetManager: load queues, update loads one queued asset, get hands out what is loaded.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
	private final LinkedHashMap<String, Class> queue = new LinkedHashMap<String, Class>();
	private final HashMap<String, Object> assets = new HashMap<String, Object>();
	private int queued, loaded;

	// a path already queued or loaded is kept once
	public void load(String path, Class type) {
		if (!assets.containsKey(path) && !queue.containsKey(path)) {
			queue.put(path, type);
			queued++;
		}
	}

	public boolean update() {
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
		throw new GdxRuntimeException("No loader for type: " + type.getName());
	}

	// 1 when nothing is queued
	public float getProgress() {
		return queued == 0 ? 1 : loaded / (float) queued;
	}

	/**
	 * The type argument is ignored here and the asset is found by path alone, while libGDX looks
	 * it up under its type and reports it as not loaded when the type differs.
	 */
	public Object get(String path, Class type) {
		Object asset = assets.get(path);
		if (asset == null) throw new GdxRuntimeException("Asset not loaded: " + path);
		return asset;
	}

	public void dispose() {
		queue.clear();
		assets.clear();
		queued = loaded = 0;
	}
}
