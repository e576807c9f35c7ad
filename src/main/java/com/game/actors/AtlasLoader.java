/*
 * Loads game graphics from a comma-separated manifest in two passes. The constructor reads the
 * file and queues each atlas, texture and font path through the inherited load method. run reads
 * it again, fetches the loaded assets through the inherited get method and builds name-keyed maps
 * of atlases, texture regions, fonts, animation frames and digit-font templates. The create, copy
 * and get methods then hand out new Sprites, Animations, labels and UI images built from those
 * maps. run must be called after the queued assets can be returned by get, and dispose releases
 * everything at the end.
 */
package com.game.actors;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;

public final class AtlasLoader extends NamedScreen
{
	/**
	 * Atlas name to atlas; "default" holds an empty atlas made here, and TextureAtlas lines add
	 * more under their name field.
	 */
	private Map		 atlases ;
	/**
	 * Name from a Texture or TextureEx line to a StageInfo with the texture path and the x, y,
	 * width and height to cut; getSprite reads it for the "sprite" pseudo-atlas.
	 */
	private Map		 regionData ;
	private ArrayList  textures ;
	private Map		 fonts ;
	/**
	 * Digit-font templates from SpriteFont lines; callers always receive copies, never these
	 * objects.
	 */
	private Map		 spriteFonts ;
	private Map		 spriteFontExtras ;
	/**
	 * Animation name to FrameData, filled from Animation and Animation2 lines.
	 */
	private Map		 animations ;
	private FileHandle file ;
	private String	 fileName ;
	private boolean  loaded ;
	private TextureAtlas defaultAtlas ;
	/**
	 * Inclusive window over TextureEx lines, counted from zero in file order, that the constructor
	 * queues; other line kinds ignore it.
	 */
	private int 	 firstTextureIndex ;
	private int 	 lastTextureIndex ;
	
	/**
	 * Queues every TextureEx line (window 0 to 11110) together with all other assets; the lookup
	 * maps stay empty until run.
	 */
	public AtlasLoader(String name, String path)
	{
		atlases = new HashMap() ;
		regionData = new HashMap() ;
		textures = new ArrayList() ;
		fonts = new HashMap() ;
		spriteFonts = new HashMap() ;
		spriteFontExtras= new HashMap() ;
		animations = new HashMap() ;
		loaded = false ;
		defaultAtlas = new TextureAtlas() ;
		firstTextureIndex = 0 ;
		lastTextureIndex = 11110 ;
		fileName = path ;
		this.setName(name) ;
		atlases.put("default", defaultAtlas) ;
		file = Gdx.files.internal(fileName) ;
		loadTextures(file) ;
	}
	
	/**
	 * Like the other constructor but queues only the TextureEx lines whose position among
	 * TextureEx lines falls in from..limit; e.g. from 2 and limit 3 queues the third and fourth.
	 */
	public AtlasLoader(String name, String path, int from, int limit)
	{
		atlases = new HashMap() ;
		regionData = new HashMap() ;
		textures = new ArrayList() ;
		fonts = new HashMap() ;
		spriteFonts = new HashMap() ;
		spriteFontExtras= new HashMap() ;
		animations = new HashMap() ;
		loaded = false ;
		defaultAtlas = new TextureAtlas() ;
		firstTextureIndex = from ;
		lastTextureIndex = limit ;
		fileName = path ;
		this.setName(name) ;
		atlases.put("default", defaultAtlas) ;
		file = Gdx.files.internal(fileName) ;
		loadTextures(file) ;
	}
	
	
	/**
	 * First pass: queues loads by the path in field 2 and ignores Animation and font-template
	 * lines. Read errors are swallowed and the reader is closed either way.
	 */
	private void loadTextures(FileHandle file)
	{
		BufferedReader br = new BufferedReader(new InputStreamReader(file.read()), 64) ;
		String line ;
		int texIndex = 0 ;
		try 
		{
			while ((line = br.readLine()) != null) 
			{
				line = line.substring(0).trim() ;
				final String[] props = line.split(",") ;
				if (props[0].equals("TextureAtlas"))
				{
					this.load(props[2], TextureAtlas.class) ;
				}
				else if (props[0].equals("TextureEx"))
				{
					if ((texIndex >= firstTextureIndex) && (texIndex <= lastTextureIndex))
					{
						this.load(props[2], Texture.class) ;
					}
					// Counts every TextureEx line, queued or not, so the window depends on
					// position only.
					texIndex++ ;
				}
				else if (props[0].equals("Texture"))
				{
					this.load(props[2], Texture.class) ;
				}
				else if (props[0].equals("BitmapFont"))
				{
					this.load(props[2], BitmapFont.class) ;
				}
			}
		}
		catch (IOException  ex) 
		{
		} 
		finally 
		{
			try 
			{
				br.close() ;
			} 
			catch (IOException e) 
			{
			}
		}
	}
	
	
	/**
	 * Places the image at (width, height) and moves its origin to its centre so later scaling or
	 * rotation pivots around the middle.
	 */
	public final Image createScaledImage(String atlasName, String sprite, float width, float height)
	{
		Image img = this.createImage(atlasName, sprite) ;
		img.setPosition(width, height) ;
		img.setOrigin(img.getWidth() / 2f, img.getHeight() / 2f) ;
		return img ;
	}
	
	/**
	 * Uses spriteLeft for the normal look and spriteRight for the disabled look, both from the
	 * same atlas.
	 */
	public final ImageButton createStretchable(String atlasName, String spriteLeft, String spriteRight)
	{
		ImageButtonStyle style = new ImageButtonStyle() ;
		style.up = createDrawable(atlasName, spriteLeft) ;				
		style.disabled = createDrawable(atlasName, spriteRight) ;
		return new ImageButton(style) ;
	}
	
	/**
	 * Get Sprite from atlas.
	 * @param atlasName Atlas Name.
	 * @param sprite Sprite name.
	 * @return Sptire.
	 */
	public final Sprite getSprite(String atlasName, String sprite)
	{
		Sprite pSprite ;
		// The name "sprite" cuts a region from a Texture or TextureEx entry instead of using an
		// atlas; the sprite name must have been recorded by run, otherwise si is null.
		if (atlasName.equals("sprite"))
		{
			StageInfo si = (StageInfo) regionData.get(sprite) ;
			Texture pTexture = (Texture) this.get(si.getName(), Texture.class) ;
			// Filtering is set on the shared texture on every call, so it applies to every sprite
			// cut from it.
			pTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear) ;
			pSprite = new Sprite(pTexture, si.getX(), si.getY(), 
					si.getWidth(), si.getHeight()) ;
		} 
		else
		{
			TextureAtlas atlas = (TextureAtlas) this.atlases.get(atlasName) ;
			// An unknown atlas name yields null instead of throwing; TextureAtlas.createSprite
			// also returns null for a missing region.
			pSprite = (atlas == null) ? null : atlas.createSprite(sprite) ;
		}
		return pSprite ;
	}
	
	/**
	 * CreateLabel.
	 * @param labelName Label name.
	 * @param width Width.
	 * @param height Height.
	 * @param align align.
	 * @return SpriteFont.
	 */
	public final DigitLabel createLabel(String labelName, float width, float height,
			Alignment align)
	{
		// Copies the stored template so each label can be aligned and moved on its own; width is
		// not read and x is fixed at 210.
		DigitLabel label = new DigitLabel((DigitLabel) spriteFonts.get(labelName)) ;
		label.setAlignment(align) ;
		label.setPosition(210.f, height) ;
		return label ;
	}
	
	/**
	 * Create NumberLabel.
	 * @param labelName Label name.
	 * @param width Width.
	 * @param height  Height.
	 * @return NumberLabel.
	 */
	public final NumberLabel createFont(String labelName, float width, float height)
	{
		// Wraps a template from the same SpriteFont map, placed at x 210 and y height.
		NumberLabel label = new NumberLabel((DigitLabel) spriteFonts.get(labelName)) ;
		label.setPosition(210.f, height) ;
		return label ;
	}

	/**
	 * Create Drawable.
	 * @param atlas Atlas name.
	 * @param sprite Sprite name.
	 * @return Drawable
	 */
	public final Drawable createDrawable(String atlas, String sprite)
	{
		return new SpriteDrawable(getSprite(atlas, sprite)) ;
	}
	/**
	 * Create Image.
	 * @param atlas Atlas name.
	 * @param sprite
	 * @return Actor.
	 */
	public final Image createImage(String atlas, String sprite)
	{
		return new Image(new SpriteDrawable(getSprite(atlas, sprite))) ;
	}
	
	/**
	 * Create animation.
	 * @return Animation.
	 */
	public final Animation createAnimation(String sprite)
	{
		// Each call copies every frame into a new Sprite, because actors set position, colour,
		// rotation or scale on their key frames and shared frames would carry those changes
		// between actors.
		FrameData fd = (FrameData) animations.get(sprite) ;
		Sprite[] sprites = new Sprite[fd.frames.length] ;
		for(int n = 0 ; n < fd.frames.length ; n++)
		{
			sprites[n] = new Sprite(fd.frames[n]) ;
		}
		return new Animation(fd.frameDuration, sprites) ;
	}
	
	public final Animation getAnimation(String sprite)
	{
		return createAnimation(sprite) ;
	}

	@Override
	public final synchronized void dispose()
	{
		// Releases atlases, fonts and textures, then empties the maps; Sprites and Animations
		// handed out earlier still point at the released textures.
		for(TextureAtlas atlas : (Collection<TextureAtlas>) atlases.values())
		{
			atlas.dispose() ;
		}
		for(BitmapFont font : (Collection<BitmapFont>) fonts.values())
		{
			font.dispose() ;
		}
		for(int i = 0 ; i < textures.size(); i++)
		{
			((Texture) textures.get(i)).dispose() ;
		}
		defaultAtlas.dispose() ;
		animations.clear() ;
		textures.clear() ;
		fonts.clear() ;
		atlases.clear() ;
		regionData.clear() ;
		spriteFonts.clear() ;
		super.dispose() ;
	}

	@Override
	public final void run() 
	{
		// The loaded flag makes this second pass run once; each TextureAtlas and BitmapFont line
		// fetches its asset by path, so the queued loads must be complete.
		if (!loaded)
		{
			BufferedReader br = new BufferedReader(new InputStreamReader(file.read()), 64) ;
			String line ;
			try 
			{
				while ((line = br.readLine()) != null) 
				{
					line = line.substring(0).trim() ;
					final String[] props = line.split(",") ;
					// Lines with fewer than two fields, such as blank ones, are skipped.
					if (props.length > 1)
					{
						String type = props[0] ;
						String name = props[1] ;
						String path = props[2] ;
						if (type.equals("TextureAtlas"))
						{
							TextureAtlas atlas = 
									(TextureAtlas) this.get(path, TextureAtlas.class) ;
							atlases.put(name, atlas) ;
						}
						else if (type.equals("Texture") || type.equals("TextureEx"))
						{
							// Fields 3 to 6 give the pixel rectangle; the texture itself is
							// fetched later by getSprite through the stored path.
							int x = Integer.parseInt(props[3]) ;
							int y = Integer.parseInt(props[4]) ;
							int w = Integer.parseInt(props[5]) ;
							int h = Integer.parseInt(props[6]) ;
							StageInfo si = new StageInfo() ;
							si.setName(path) ;
							si.setHeight(h) ;
							si.setWidth(w) ;
							si.setX(x) ;
							si.setY(y) ;
							regionData.put(name, si) ;
						}
						else if (type.equals("BitmapFont"))
						{
							fonts.put(name, 
									(BitmapFont) this.get(path, BitmapFont.class)) ;
						}
						else if (props[0].equals("Animation"))
						{
							// Field 2 names an atlas registered by an earlier TextureAtlas line,
							// so the order of manifest lines matters.
							TextureAtlas atlas = (TextureAtlas) atlases.get(props[2]) ;
							int n = Integer.parseInt(props[3]) ;
							Sprite[] frames ;
							frames = new Sprite[n] ;
							// One frame uses the region name as written; otherwise 1..n is
							// appended, e.g. base walk with n 3 gives walk1, walk2, walk3.
							if (n == 1)
							{
								frames[0] = 
									atlas.createSprite(props[5]) ;
							}
							else
							{
								for(int i2 = 1 ; i2 <= frames.length ; i2++)
								{
									frames[i2 - 1] = 
											atlas.createSprite(props[5] + i2) ;
								}
							}
							FrameData fd = new FrameData(this) ;
							fd.frameDuration = Float.parseFloat(props[4]) ;
							fd.frames = frames ;
							animations.put(props[1], fd) ;
						}
						else if (props[0].equals("Animation2"))
						{
							TextureAtlas atlas = (TextureAtlas) atlases.get(props[2]) ;
							int n = Integer.parseInt(props[3]) ;
							Sprite[] frames ;
							frames = new Sprite[n] ;
							
							if (n == 1)
							{
								frames[0] = 
									atlas.createSprite(props[5]) ;
							}
							else
							{
								for(int i2 = 1 ; i2 <= frames.length ; i2++)
								{
									// Field 6 shifts the numbering: an offset of 4 with n 3 gives
									// walk5, walk6, walk7.
									int timeOffset = Integer.valueOf(props[6]) + i2 ;
									frames[i2 - 1] = 
											atlas.createSprite(props[5] + timeOffset) ;
								}
							}
							FrameData fd = new FrameData(this) ;
							fd.frameDuration = Float.parseFloat(props[4]) ;
							fd.frames = frames ;
							animations.put(props[1], fd) ;
						}
						else if (props[0].equals("SpriteFont"))
						{
							TextureAtlas atlas =
									(TextureAtlas) atlases.get(props[2]) ;
							TextureRegion content = atlas.findRegion(props[3]) ;
							if (content == null)
							{
								// Prints the missing region name; the getTexture call after it
								// then throws NullPointerException on the null region.
								System.out.println(props[3]) ;
							}
							Texture texture = content.getTexture() ;
							texture.setFilter(TextureFilter.Linear, TextureFilter.Linear) ;
							int ch = -1 ;
							int[] maps = new int[10] ;
							// Every slot gets the first non-negative value read from field 6
							// onward; e.g. a field 6 of 48 fills all ten slots with 48, and with
							// no field 6 all ten stay -1.
							for(int i=0 ; i < maps.length ; i++)
							{
								if ((ch < 0) && (props.length > (i + 6)))
								{
									ch = Integer.parseInt(props[i + 6]) ;
								}
								maps[i] = ch ;
							}
							DigitLabel sf = new DigitLabel(content, maps, 
									Integer.parseInt(props[4]), Integer.parseInt(props[5])) ;
							
							// Exactly eight fields means field 7 names an icon region, drawn on
							// the left.
							if (props.length == 8)
							{
								sf.setIcon(atlas.createSprite(props[7]), Alignment.LEFT) ;
							}
							spriteFonts.put(props[1], sf) ;
						}
						else if (props[0].equals("SpriteFontEx"))
						{
							TextureAtlas atlas =
									(TextureAtlas) atlases.get(props[2]) ;
							TextureRegion content = atlas.findRegion(props[3]) ;
							if (content == null)
							{
								System.out.println(props[3]) ;
							}
							Texture texture = content.getTexture() ;
							texture.setFilter(TextureFilter.Linear, TextureFilter.Linear) ;

							// Reads fields 6, 4 and 7 in that order; field 5 is not used.
							GlyphLabel sf = new GlyphLabel(content,
									Integer.parseInt(props[6]), 
									Integer.parseInt(props[4]), props[7]) ;
							spriteFontExtras.put(props[1], sf) ;
						}
					}
				}
			}
			catch (IOException e) 
			{
				// Throwing here skips setting loaded, so a later run reads the whole file again.
				throw new GdxRuntimeException("Error reading polygon shape file: " + fileName) ;
			} 
			finally 
			{
				try 
				{
					br.close() ;
				} 
				catch (IOException e) 
				{
				}
			}
			loaded = true ;
		}
	}
	
	/**
	 * Get Frames.
	 * @param animation Animation name.
	 * @return Frames.
	 */
	public final Sprite[] getFrames(String animation)
	{
		// Returns copies so callers can change them while the stored frames stay untouched.
		Sprite[] frames = ((FrameData) animations.get(animation)).frames ;
		Sprite[] result = new Sprite[frames.length] ;
		for(int i=0 ; i < frames.length ; i++)
		{
			result[i] = new Sprite(frames[i]) ;
		}
		return result ;
	}
	
	/**
	 * Copy SpriteFont.
	 * @param spriteFontName spritefont.
	 * @return New copy of font.
	 */
	public final DigitLabel copySpriteFont(String spriteFontName)
	{
		return new DigitLabel((DigitLabel) spriteFonts.get(spriteFontName)) ;
	}
	
	/**
	 * Copy Label.
	 * @param labelName spritefont.
	 * @return New copy of font.
	 */
	public final NumberLabel copyLabel(String labelName)
	{
		return new NumberLabel((DigitLabel) spriteFonts.get(labelName)) ;
	}
	
	/**
	 * Get Font.
	 * @param name
	 * @return Font.
	 */
	public final BitmapFont getFont(String name)
	{
		BitmapFont font = (BitmapFont) fonts.get(name) ;
		// Sets linear filtering on the font's texture on every call, then returns the shared font,
		// not a copy.
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear) ;
		return font ;
	}
	
	/**
	 * Create Sprite.
	 * @param fileName File.
	 * @return
	 */
	public final Drawable createSpriteImage(String fileName)
	{
		// Goes through the "sprite" pseudo-atlas, so fileName must be a region name from a Texture
		// or TextureEx line, not a file path.
		return this.createDrawable("sprite", fileName) ;
	}
	
	/**
	 * Create Sprite.
	 * @param fileName File.
	 * @return
	 */
	public final Image createSpriteActor(String fileName)
	{
		return new Image(this.createSpriteImage(fileName)) ;
	}

	/**
	 * Get Sprite Extras Font.
	 * @param name
	 * @return SpriteFont. 
	 */
	public final GlyphLabel copySpriteFontExtra(String name) 
	{
		return new GlyphLabel((GlyphLabel) spriteFontExtras.get(name)) ;
	}
}
