/*
 * Draws an integer as a row or column of digit sprites cut from one texture strip, optionally with
 * an icon, laid out by its Alignment. The drawn string comes from an AnimatedCounter: setValue and
 * refreshText pass the stored value to animateTo, while setValueAnimated with animate false sets
 * the counter directly. On each draw it reads that string, skips any character outside '0' to '9',
 * and moves the matching digit sprite before drawing it, so one sprite per digit serves every
 * repeat of that digit. Colour, alpha and scale are applied to all ten digit sprites and the icon
 * together, and positions use the inherited x, y and scale.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class DigitLabel extends Particle
{

	protected boolean hasIcon;
	protected Sprite icon;
	protected AnimatedCounter text;
	/**
	 * Indexed by digit value, so the character c maps to digits[c - 48].
	 */
	protected Sprite[] digits = new Sprite[10];
	
	private int value = 0;
	/**
	 * This private field is only ever assigned 0 here. As a result, CENTER yields offsetX = -n *
	 * digitWidth / 2, which centres n digits on x, and LEFT_RIGHT ends the digits at x.
	 */
	private float width = 0;
	private boolean dirty = false;
	protected boolean visible;
	protected Alignment align = Alignment.LEFT;
	
	/**
	 * Slices the digits left to right from startX, each widthArray[i] wide and height tall at
	 * region y 0. For example, startX 5 with widths 10 and 8 puts 0 at 5..15 and 1 at 15..23.
	 * widthArray needs at least ten entries.
	 */
	public DigitLabel(TextureRegion numbers, int widthArray[], int height, int startX)
	{
		text = new AnimatedCounter( "");
		hasIcon = false;
		visible = true;
		int offsetX = 0;
		for( int i = 0; i < 10; i++)
		{
			digits[i] = new Sprite( numbers, offsetX + startX, 0, widthArray[i], height);
			offsetX += widthArray[i];
		}
	}
	
	/**
	 * Copies only the ten digit regions. The icon, value, alignment, scale and colour are not
	 * carried over, because the cast selects the Sprite(TextureRegion) constructor.
	 */
	public DigitLabel(DigitLabel label) // copy 
	{
		text = new AnimatedCounter( "");
		hasIcon = false;
		visible = true;
		
		for( int i = 0; i < 10; i++)
		{
			digits[i] = new Sprite( (TextureRegion) label.digits[i]);
		}
	}
	
	/**
	 * Steps downward by digit 0's region width times scale for each drawn digit and returns the
	 * total distance. Skipped characters do not advance.
	 */
	private float drawVertical( SpriteBatch batch, String textValue, float offsetX, float offsetY)
	{
		float x = 0;
		float stepY = digits[0].getRegionWidth() * scale;
		for( int i = 0; i < textValue.length(); i++)
		{
			char currentChar = textValue.charAt(i);
			if( currentChar >= 48 && currentChar <= 57)
			{
				digits[currentChar - 48].setPosition( offsetX, offsetY - x);
				digits[currentChar - 48].draw(batch);
				x += stepY;
			}
		}
		return x;
	}
	
	private float drawHorizontal( SpriteBatch batch, String textValue, float offsetX, float offsetY)
	{
		float x = 0;
		// A fixed step taken from digit 0 keeps every digit on an even grid, even where the widths
		// in the strip differ.
		float stepX = digits[0].getRegionWidth() * scale;
		for( int i = 0; i < textValue.length(); i++)
		{
			char currentChar = textValue.charAt(i);
			if( currentChar >= 48 && currentChar <= 57)
			{
				digits[currentChar - 48].setPosition( offsetX + x, offsetY);
				digits[currentChar - 48].draw(batch);
				x += stepX;
			}
		}
		return x;
	}
	
	/**
	 * Starts half the string length times digit 0's width left of offsetX, but advances by each
	 * digit's own unscaled region width. For example, "12" with 10-wide digits draws at offsetX-10
	 * and offsetX.
	 */
	public final  float drawCentered( SpriteBatch batch, String textValue, float offsetX, float offsetY)
	{
		float x = 0;
		x -= textValue.length() * digits[0].getWidth() / 2;
		for( int i = 0; i < textValue.length(); i++)
		{
			char currentChar = textValue.charAt(i);
			if( currentChar >= 48 && currentChar <= 57)
			{
				float stepX = digits[currentChar - 48].getRegionWidth();
				digits[currentChar - 48].setPosition( offsetX + x, offsetY);
				digits[currentChar - 48].draw(batch);
				x += stepX;
			}
		}
		return x;
	}
	
	/**
	 * Uses delta as the alpha for every digit and the icon while keeping their RGB, so update(1)
	 * makes the label fully opaque.
	 */
	@Override
	public final void update(float delta)
	{

		for( int i = 0; i < digits.length; i++)
		{
			Color color = digits[i].getColor();
			digits[i].setColor( color.r, color.g, color.b, delta);
		}
		if( icon != null)
		{
			Color color = icon.getColor();
			icon.setColor( color.r, color.g, color.b, delta);
		}

	}
	
	/**
	 * The counter is shown only when animating. Otherwise it jumps straight to the value.
	 */
	public final void setValueAnimated(int value, boolean animate)
	{
		this.value = value;
		text.setVisible( animate);
		if( !animate)
			text.setValue( value);
	}
	
	@Override
	public void setColor( Color color)
	{
		for( int i = 0; i < 10; i++)
			digits[i].setColor(color);
		if( hasIcon && icon != null)
			icon.setColor( color);
	}
	
	public final void setIcon( Sprite textureRegion, Alignment align)
	{
		icon = textureRegion;
		hasIcon = true;
		this.align = align;
	}
	
	@Override
	public void draw( SpriteBatch batch)
	{
		float offsetX = 0;
		float offsetY = 0;
		// The icon sits at (x, y) and the digits start 2 to the right of it, centred vertically on
		// it. For example, a 20-high icon with 12-high digits gives offsetY 4.
		if( align == Alignment.LEFT)
		{
			if( hasIcon)
			{
				icon.setPosition(x, y);
				icon.draw( batch);
				offsetX += icon.getWidth() + 2;
				offsetY = (icon.getHeight() - digits[0].getHeight()) / 2;
			}
			if( visible)
				drawHorizontal( batch, text.getText(), offsetX + x, offsetY + y);
		}
		else if( align == Alignment.V_SHOW_LEFT)
		{
			offsetX = 0;
			offsetY = 0;
			
			if( hasIcon)
			{
				icon.setPosition( x, y);
				icon.draw( batch);
			}
			// The column starts one digit width plus 2 below y.
			if( visible)
				drawVertical( batch, text.getText(), x , y - digits[0].getWidth() - 2);
		}
		else if(align == Alignment.CENTER)
		{
			offsetX = 0;
			offsetY = 0;
			offsetX = (width - (digits[0].getWidth() * text.getText().length())) / 2; // centered by x position
		
			drawHorizontal( batch, text.getText(), offsetX + x, offsetY + y);
		}
		else if(align == Alignment.CENTER_SCALE)
		{
			offsetX = 0;
			offsetY = 0;
		
			float textWidth = ((text.getText().length() * digits[0].getWidth()) + offsetX);
			float modX = 0;
			float modY =  0;
			
			if( hasIcon)
			{
				modX = ((textWidth + icon.getWidth()) / 2) * scale;
			}
			
			if( hasIcon)
			{

				RenderUtils.drawCenteredAt(icon, x - modX, y + modY);
				icon.draw(batch);
				modX -= (icon.getWidth() * scale);
			}
			
			// each digit is centered on its own position
			String textValue = text.getText();
			float startX = x - modX * scale;
			float startY = y + offsetY;
			float stepX = scale * digits[0].getRegionWidth();
			float step = 0;
			for( int i = 0; i < textValue.length(); i++)
			{
				char currentChar = textValue.charAt(i);
				if( currentChar >= 48 && currentChar <= 57)
				{
					RenderUtils.drawCenteredAt( digits[currentChar - 48], startX + step, startY);
					digits[currentChar - 48].draw( batch);
					step += stepX;
				}
			}
			
		}
		else if(align == Alignment.LEFT_RIGHT)
		{
			offsetX = 0;
			offsetY = 0;
			
			if( hasIcon)
			{
				icon.setPosition(x, y);
				icon.draw( batch);
				offsetX += icon.getWidth();
			}
			
			// This assignment replaces the icon width added above, so the digits are placed from
			// width alone.
			offsetX = width - (text.getText().length() * digits[0].getWidth()); // aligned to the right edge
			if( hasIcon)
				offsetY = (icon.getHeight() - digits[0].getHeight()) / 2; // centered by y postion
			
			drawHorizontal( batch, text.getText(), offsetX + x, offsetY + y);
		}
		else if( align == Alignment.TOP_BOTTOM)
		{
			// The digits are centred on x, and any icon is centred on x just under y with a 2-unit
			// gap.
			drawCentered( batch, text.getText(), x, y);
			if( hasIcon)
			{
				offsetY = 2;
				float iconX = icon.getWidth() ;
				icon.setPosition( x - (iconX / 2) , y - offsetY - icon.getHeight());
				icon.draw( batch);
			}

		}
		else if( align == Alignment.V_SHOW)
		{
			offsetX = 0;
			offsetY = 0;
			
			// This branch checks icon rather than hasIcon, so an icon left set after reset is
			// still drawn here.
			if( icon != null)
			{
				icon.setPosition(x, y);
				icon.draw( batch);
				
				offsetX = (icon.getWidth() - digits[0].getWidth()) / 2;
			}
			// The offset centres the digit column horizontally on the icon.
			drawVertical( batch, text.getText(), offsetX + x, y - digits[0].getWidth() - 2);
			
		}
	}
	
	public final void setAlignment( Alignment align)
	{
		this.align = align;
	}
	
	public final TextureRegion getDigit( int digit)
	{
		// digit must be 0 to 9, or the array access throws.
		return digits[digit];
	}

	@Override
	public void reset() 
	{
		// The icon sprite, alignment and colour are kept. hasIcon false stops the icon from
		// drawing in every layout except V_SHOW.
		super.reset();
		hasIcon = false;
		dirty = false;
		value = 0;
		width = 0;
		visible = true;
	}
	
	@Override
	public void setScale( float scale)
	{
		super.setScale( scale);
		if( icon != null)
			icon.setScale( scale);
		for( int i = 0; i < 10; i++)
			digits[i].setScale( scale);
	}

	@Override
	public final Color getColor() 
	{
		// Digit 0's colour stands for the whole label, since setColor applies one colour to all
		// digits.
		return digits[0].getColor();

	}

	public final void setValue( int n) 
	{
		value = n;
		text.animateTo( value);
	}

	public final void showIcon() 
	{
		// Any branch that tests hasIcon uses icon directly, so setIcon must have supplied a sprite
		// first.
		hasIcon = true;
	}

	public final void refreshText() {
		text.animateTo( value);
		
	}

	public final float getDigitWidth() 
	{
		return digits[0].getWidth();
	}

	public final void clearText() 
	{
		text.enablePadZero();
	}

}
