package com.game.stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.z;
import com.game.actors.AtlasLoader;
import com.game.actors.LayoutManager;
import com.game.actors.RenderUtils;
import com.game.chain.LevelPiece;

import java.util.ArrayList;

public final class StageView {

	public static boolean renderEnabled = true;
	private u meshBatch;
	private a_2 viewport;
	private s spriteBatch;
	z screen;
	private AtlasLoader assets;
	private LayoutManager stage;
	private t background;

	private ArrayList lines;

	public StageView(z i_screen, a_2 cam, AtlasLoader atlas, String stageName) {
		this.lines = new ArrayList();
		this.spriteBatch = new s();
		this.meshBatch = new u(100);
		this.background = atlas.getSprite("stage", "right");
		this.viewport = cam;
		this.assets = atlas;
		this.stage = new LayoutManager(stageName, cam, atlas);
		this.stage.load();
		this.screen = i_screen;
		this.stage.setTouchListener(new PauseListener(this));
		Gdx.input.setInputProcessor(this.stage);
	}
	
	public final LayoutManager getStage(){
		return this.stage;
	}

	public final void render(float delta) {
		this.meshBatch.a(this.viewport.f);
		this.meshBatch.f();
		this.meshBatch.b();
		this.stage.drawGroup(this.meshBatch, 0);
		this.meshBatch.g();
		for (int i = 0; i < this.lines.size(); i++) {
			LevelPiece piece = (LevelPiece)this.lines.get(i);
			piece.draw(this.meshBatch);
		}
		this.meshBatch.c();
	}

	public final void addLine(LevelPiece piece) {
		this.lines.add(piece);
		float[] pos = piece.pointAt(piece.size() - 2);
		t sprite = this.assets.getSprite("stage", "a");
		sprite.b(pos[0], pos[1]);
		RenderUtils.drawCenteredAt(sprite, pos[0], pos[1]);
		piece.attachSprite(sprite);
		t sprite2 = this.assets.getSprite("stage", "arrow_warn");
		t left = new t(sprite2, 0, 0, 26, 17);
		t right = new t(sprite2, 26, 0, 26, 17);
		piece.setArrows(left, right);
	}

	public final void renderHud() {
		this.spriteBatch.a(this.viewport.f);
		this.spriteBatch.a();
		this.meshBatch.a(this.viewport.f);
		this.meshBatch.b();
		this.stage.drawGroup(this.meshBatch, 1);
		this.meshBatch.c();
	}

	public final void renderLines() {
		this.meshBatch.a(this.viewport.f);
		this.meshBatch.g();
		this.meshBatch.b();
		this.stage.drawGroup(this.meshBatch, 2);
		for (int i = 0; i < this.lines.size(); i++) {
			this.lines.get(i);
			u batch = this.meshBatch;
			LevelPiece.clearCache();
		}
		this.meshBatch.c();

	}

	public final void dispose() {
		this.stage.dispose();
		this.spriteBatch.b();
		this.lines.clear();
	}
}
