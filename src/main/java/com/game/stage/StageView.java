/*
 * Draws the play field from a LayoutManager layout plus the rail lines added through addLine,
 * using one shared SpriteBatch and the given camera's projection. The constructor loads the
 * layout, installs PauseListener and makes the layout the input processor. The layout is drawn in
 * three groups by separate calls: render draws group 0 and the lines, renderHud draws group 1, and
 * renderLines draws group 2.
 */
package com.game.stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteCache;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.Screen;
import com.game.actors.AtlasLoader;
import com.game.actors.LayoutManager;
import com.game.actors.RenderUtils;
import com.game.chain.LevelPiece;

import java.util.ArrayList;

public final class StageView {

	public static boolean renderEnabled = true;
	private SpriteBatch meshBatch;
	private Camera viewport;
	private SpriteCache spriteCache;
	Screen screen;
	private AtlasLoader assets;
	private LayoutManager stage;
	private Sprite background;

	private ArrayList lines;

	public StageView(Screen screen, Camera cam, AtlasLoader atlas, String stageName) {
		this.lines = new ArrayList();
		this.spriteCache = new SpriteCache();
		this.meshBatch = new SpriteBatch(100);
		this.background = atlas.getSprite("stage", "right");
		this.viewport = cam;
		this.assets = atlas;
		this.stage = new LayoutManager(stageName, cam, atlas);
		this.stage.load();
		this.screen = screen;
		this.stage.setTouchListener(new PauseListener(this));
		Gdx.input.setInputProcessor(this.stage);
	}
	
	public final LayoutManager getStage(){
		return this.stage;
	}

	public final void render(float delta) {
		this.meshBatch.setProjectionMatrix(this.viewport.combined);
		// Group 0 is drawn without blending, and blending is turned back on before the lines are
		// drawn.
		this.meshBatch.disableBlending();
		this.meshBatch.begin();
		this.stage.drawGroup(this.meshBatch, 0);
		this.meshBatch.enableBlending();
		for (int i = 0; i < this.lines.size(); i++) {
			LevelPiece piece = (LevelPiece)this.lines.get(i);
			piece.draw(this.meshBatch);
		}
		this.meshBatch.end();
	}

	/**
	 * Needs a piece with at least two points. The marker sprite goes on the second-to-last point,
	 * and the two 26 by 17 arrow sprites are cut side by side from arrow_warn.
	 */
	public final void addLine(LevelPiece piece) {
		this.lines.add(piece);
		float[] pos = piece.pointAt(piece.size() - 2);
		Sprite sprite = this.assets.getSprite("stage", "a");
		sprite.setPosition(pos[0], pos[1]);
		RenderUtils.drawCenteredAt(sprite, pos[0], pos[1]);
		piece.attachSprite(sprite);
		Sprite sprite2 = this.assets.getSprite("stage", "arrow_warn");
		Sprite left = new Sprite(sprite2, 0, 0, 26, 17);
		Sprite right = new Sprite(sprite2, 26, 0, 26, 17);
		piece.setArrows(left, right);
	}

	public final void renderHud() {
		this.spriteCache.setProjectionMatrix(this.viewport.combined);
		this.spriteCache.begin();
		this.meshBatch.setProjectionMatrix(this.viewport.combined);
		this.meshBatch.begin();
		this.stage.drawGroup(this.meshBatch, 1);
		this.meshBatch.end();
	}

	public final void renderLines() {
		this.meshBatch.setProjectionMatrix(this.viewport.combined);
		this.meshBatch.enableBlending();
		this.meshBatch.begin();
		this.stage.drawGroup(this.meshBatch, 2);
		for (int i = 0; i < this.lines.size(); i++) {
			LevelPiece.clearCache();
		}
		this.meshBatch.end();

	}

	/**
	 * Disposes the layout and the sprite cache and drops the added lines.
	 */
	public final void dispose() {
		this.stage.dispose();
		this.spriteCache.dispose();
		this.lines.clear();
	}
}
