/*
 * A DigitLabel, copied from a template label, that defaults to CENTER layout and can point its
 * single inherited icon at one of four stored sprites. The slow, back and pause methods each
 * select a sprite, set visible to false and set align to CENTER. showScore selects iconA, switches
 * to CENTER_SCALE and ends with visible true.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class ScoreLabel extends DigitLabel
{

	private Sprite iconA;
	private Sprite iconC;
	private Sprite iconD;
	private Sprite iconB;
	
	private boolean iconBActive = false;
	private boolean iconCActive = false;
	private boolean iconDActive = false;
	private boolean iconAActive = false;
	
	public ScoreLabel(DigitLabel label) 
	{
		super(label);
		// Overrides the LEFT default from DigitLabel.
		align = Alignment.CENTER;
	}
	
	@Override
	public final void setColor( Color color)
	{
		super.setColor( color);
	}
	
	public final void setIconB( Sprite icon)
	{
		iconB = icon;
	}
	
	@Override
	public final void draw( SpriteBatch batch)
	{
		super.draw( batch);
	}
	
	@Override
	public final void reset() 
	{
		super.reset();
		// iconAActive is not cleared here.
		iconBActive = false;
		iconCActive = false;
		iconDActive = false;
		align = Alignment.CENTER;
		// Alpha 1 restores full opacity after any fading applied through update.
		update(1);
	}
	
	@Override
	public final void setScale( float scale)
	{
		// The inherited setScale already scales whichever sprite is currently the icon. Only iconA
		// is also scaled here, whether or not it is shown.
		super.setScale( scale);
		if( iconA != null)
			iconA.setScale( scale);
		
	}

	public final void setIconD( Sprite icon)
	{
		this.iconD = icon;
	}
	
	public final void setIconC( Sprite icon)
	{
		iconC = icon;
		
	}

	public final void setIconA( Sprite icon)
	{
		iconA = icon;
	}
	
	public final void showSlowIcon()
	{
		iconBActive = true;
		visible = false;
		showIcon();
		icon = iconB;
		align = Alignment.CENTER;
	}
	
	public final void showBackIcon()
	{
		iconCActive = true;
		visible = false;
		showIcon();
		icon = iconC;
		align = Alignment.CENTER;
	}
	
	public final void showPauseIcon()
	{
		iconDActive = true;
		visible = false;
		showIcon();
		icon = iconD;
		align = Alignment.CENTER;
	}
	
	public final void showScore()
	{
		iconAActive = true;
		visible = false;
		showIcon();
		icon = iconA;
		align = Alignment.CENTER_SCALE;
		// The earlier false is overwritten, so the digits stay visible for the score layout.
		visible = true;
	}
	
}
