package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

/*
 * A text label drawn from fixed-width glyphs that are laid out
 * from left to right in a single texture.
 */

public final class GlyphLabel extends Actor {
	public int glyphCount = 10;
	protected Sprite[] glyphs;
	//A collection of glyph images which make up the sentence to be displayed
	private ArrayList glyphActors = new ArrayList();
	private int glyphWidth;
	private char[] glyphChars;
	private String text;
	protected Anchor anchor = Anchor.LEFT;
	protected boolean visibleFlag = true;
	
	/**
	 * The atlas holds one glyph per character of label in the same order, so glyph k is cut at x =
	 * k*width.
	 */
	public GlyphLabel(TextureRegion atlas, int width, int height, String label) {
		glyphCount = label.length();
		glyphs = new Sprite[glyphCount];
		int startX = 0;
		for(int i = 0;i<glyphCount;i++) {
			glyphs[i]  = new Sprite(atlas, startX, 0, width, height);
			startX+=width;
		}
		glyphWidth = width;
		glyphChars = label.toCharArray();
	}

	/**
	 * Shares the glyph sprites and characters by reference; glyphActors starts empty.
	 */
	public GlyphLabel(GlyphLabel another) {
		this.glyphs = another.glyphs;
		this.glyphWidth = another.glyphWidth;
		this.glyphChars = another.glyphChars;
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		// Glyph sprites already carry absolute positions from setText or moveGlyphs.
		if(anchor == Anchor.LEFT) {
			for(int i = 0;i<glyphActors.size();i++) {
				Sprite spriteGlyph = (Sprite)glyphActors.get(i);
				spriteGlyph.draw(batch);
			}
		}
	}
	
	/**
	 * Builds the glyph sprites for the given text, starting at the given position
	 */
	public final void setText(String toText, float xStart, float yStart) {
		if(text == null || !text.equals(toText)) {
			glyphActors.clear();
			
			char[] chars = toText.toCharArray();
			// A character absent from glyphChars is dropped but keeps its slot. With 20-wide
			// glyphs, "A?B" puts B at xStart+40.
			for(int i = 0;i<chars.length;i++) {
				for(int k = 0;k<glyphChars.length;k++) {
					if(chars[i] == glyphChars[k]) {
						Sprite spriteGlyph = new Sprite(glyphs[k]);
						spriteGlyph.setPosition(xStart + glyphWidth*i, yStart);
						glyphActors.add(spriteGlyph);
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Moves the existing glyphs to a new position without rebuilding them
	 */
	public final void moveGlyphs(float xStart, float yStart) {
		for(int i = 0;i<glyphActors.size();i++) {
			Sprite spriteGlyph = (Sprite)glyphActors.get(i);
			// Positions come from list index, so slots left by dropped characters close up here.
			spriteGlyph.setPosition(xStart + glyphWidth*i, yStart);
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
}
