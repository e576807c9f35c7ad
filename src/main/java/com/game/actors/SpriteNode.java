/*
 * A Sprite that doubles as a button node. It may hold a parent node, and when linked, that parent
 * serves as its alternate pressed or checked image. draw walks from this node up the parent chain
 * and renders the first node that has a font, drawing its text, or is active, drawing its sprite.
 * Deactivating a linked node therefore makes its parent appear in its place. press, release,
 * showChecked and showUnchecked drive that switch through the active flags. The node also keeps a
 * shown position in posX and posY, with offsets that give a second position.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class SpriteNode extends Sprite 
{
	
	/**
	 * When linked is true, deactivate writes to this parent, so it must be set first.
	 */
	public SpriteNode parent;
	private String nameText;
	private String labelText;
	private String valueText;
	private String infoText;
	
	private int index = 0;

	private BitmapFont font;
	
	private float offsetX = 0;
	private float offsetY = 0;

	private float posX = 0;
	private float posY = 0;

	/**
	 * Drawn only when a font has been set.
	 */
	private String drawText = "test";
	
	private boolean hasFont = false;
	
	boolean linked = false;
	private boolean active = true;
	boolean selected = false;
	private boolean visible = true;

	/**
	 * Filled by select. deselect restores it, so select must come first or null is passed to
	 * setColor.
	 */
	Color savedColor;
	
	private boolean pressed = false;
	private boolean checked = false;
	private boolean checkShown = false;
	private boolean blended = false;
	
	public SpriteNode(){}
	public SpriteNode( Sprite sprite)
	{
		super( sprite);
	}
	
	public final boolean hasParent() 
	{
		return parent != null;
	}

	public final String getNameText() 
	{
		return nameText;
	}
	
	public final boolean isVisible()
	{
		return visible;
	}

	public final void select()
	{
		selected = true;
		savedColor = getColor();
		setColor( Color.RED);
	}
	
	public final void deselect()
	{
		selected = false;
		setColor(  savedColor);
	}

	public final String getInfoText() 
	{
		return infoText;
	}

	public final String getLabelText() 
	{
		return labelText;
	} 
	
	public final String getValueText()
	{
		return valueText;
	}
	
	/**
	 * Trace: an active node returns itself. An inactive, linked node with a parent returns the
	 * parent. Every other case returns this node.
	 */
	public final SpriteNode getActiveNode()
	{
		if( active)
			return this;
		else if( parent != null)
		{
			if( linked)
			{
				if( !active)
				{
					if( parent != null)
						return parent;
					else 
						return this;
				}
				else
					return this;
			}
			else
			{
				if( !active)
					return this;
				else
					return this;
			}
		}
		else
			return this;
	}
	
	public final boolean isFontSet()
	{
		return hasFont;
	}
	
	public final void setIndex( int i)
	{
		index = i;
	}
	
	public final void setFont(BitmapFont font)
	{
		this.font = font;
		hasFont = true;
	}
	
	@Override
	public final void draw(SpriteBatch batch)
	{
		SpriteNode parent = this;
		
		// walks up the parent chain until a node with a font or an active node is found
		while( true)
		{
			if( parent.hasFont && parent.font != null)
			{
				// The text is drawn at the font node's own position, not at the position of the
				// node that started the walk.
				parent.font.drawWrapped( batch, parent.drawText, parent.getX(), parent.getY(), -110);
				break;
			}
			
			if( parent.active)
			{
				// For example, a linked button that is inactive under an active pressed image
				// draws the pressed image, at the image's own position.
				parent.drawSuper(batch);
				break;
			}
			else if( parent.parent == null || parent.active)
				break;

			parent = parent.parent;
		} 
	}
	
	public final void setParent(SpriteNode parent) 
	{
		this.parent = parent;
		
	}

	public final void setNameText(String nameText)
	{
		this.nameText = nameText;
		
	}

	public final void setDrawText(String drawText) 
	{
		this.drawText = drawText;
		
	}

	
	public final void setVisible( boolean visible) 
	{
		this.visible = visible;
	}
	
	public final boolean isIndex( int index) 
	{
		return this.index == index;
	}

	public final void setInfoText(String infoText2) 
	{
		this.infoText = infoText2;
		
	}

	public final void setLinked(boolean b) 
	{
		linked = b;
		
	}

	public final void setLabelText( String text) 
	{
		this.labelText = text;
		
	}
	
	public final void setValueText( String text)
	{
		this.valueText = text;
	}

	public final void setOffsetX( float offsetX) 
	{
		this.offsetX = offsetX;
	}

	public final void setPos( float x, float y) 
	{
		this.posX = x;
		this.posY = y;
		setPosition( x, y); // the sprite itself moves there too (GameScreen places its pause button with it)
		
	}

	public final void setOffsetY( float offsetY) 
	{
		this.offsetY = offsetY;
	}

	/**
	 * Bottom edge excluded, other edges included. It uses the unscaled size and ignores rotation.
	 */
	public final boolean contains(float x, float y) 
	{
		return x >= getX() && y > getY() && x <= getX() + getWidth() && y <= getY() + getHeight(); 
	}

	public final float getAdjustedX() 
	{
		// Example: posX 100 with offsetX 40 gives 60. getHiddenX exposes this value.
		return posX - offsetX;
	}

	public final float getPosY()
	{
		return posY;
	}
	
	public final float getPosX()
	{
		return posX;
	}

	public final float getAdjustedY() 
	{
		return posY - offsetY;
	}

	public final int getIndex()
	{
		return index;
	}
	
	public final void activate() 
	{
		active = true;
	}
	
	public final void deactivate()
	{
		active = false;
		// A linked node hands drawing to its parent by making the parent active.
		if( linked)
			parent.active = true;
	}
	
	public final boolean isActive()
	{
		return active;
	}
	
	/**
	 * Swaps the active state between this node and its parent and does nothing without a parent.
	 * If the parent is itself linked, parent.deactivate also activates the grandparent.
	 */
	public final void toggle()
	{
		if( parent != null)
		{
			if( active)
			{
				deactivate();
				parent.active = true;
			}
			else
			{
				activate();
				parent.deactivate();				
			}
		}
	}
	
	public final void activateOverParent()
	{
		// Applies only to unlinked nodes that have a parent.
		if( !linked)
		{
			if( parent != null)
			{
				active = true;
				parent.deactivate();
			}
		}
	}

	/**
	 * A private bridge that lets the chain walk in draw run Sprite.draw on another node, since
	 * super.draw only reaches this instance.
	 */
	private void drawSuper( SpriteBatch batch)
	{
		super.draw( batch);
	}	

	// the layout file's vocabulary, kept in the node's own slots: name in nameText, id in labelText,
	// source atlas in infoText, name of the pressed/checked image in valueText
	public final String getName()
	{
		return nameText;
	}
	
	public final void setName( String name)
	{
		setNameText( name);
	}
	
	public final String getId()
	{
		return labelText;
	}
	
	public final void setId( String id)
	{
		setLabelText( id);
	}
	
	public final String getSource()
	{
		return infoText;
	}
	
	public final void setSource( String source)
	{
		setInfoText( source);
	}
	
	public final String getClickName()
	{
		return valueText;
	}
	
	public final void setClickName( String name)
	{
		setValueText( name);
	}
	
	/**
	 * Group membership is stored in the index field.
	 */
	public final void setGroup( int group)
	{
		setIndex( group);
	}
	
	public final boolean isInGroup( int group)
	{
		return isIndex( group);
	}
	
	public final int getGroup()
	{
		return getIndex();
	}
	
	public final void setStartPosition( float x, float y)
	{
		setPos( x, y);
	}
	
	public final float getShownX()
	{
		return getPosX();
	}
	
	public final float getShownY()
	{
		return getPosY();
	}
	
	public final float getHiddenX()
	{
		return getAdjustedX();
	}
	
	public final float getHiddenY()
	{
		return getAdjustedY();
	}
	
	public final void setShiftX( float x)
	{
		setOffsetX( x);
	}
	
	public final void setShiftY( float y)
	{
		setOffsetY( y);
	}
	
	public final boolean isLabel()
	{
		return isFontSet();
	}
	
	public final void setText( String text)
	{
		setDrawText( text);
	}
	
	// the pressed (or checked) image is a linked parent, drawn while this node is inactive
	public final void setClickNode( SpriteNode node)
	{
		setParent( node);
		setLinked( true);
	}
	
	public final void setPressedNode( SpriteNode node)
	{
		setClickNode( node);
	}
	
	public final void hide()
	{
		deactivate();
	}
	
	public final void press()
	{
		// The pressed flag is tracked for every node, but the image swaps only when the node is
		// linked.
		pressed = true;
		if( linked)
			deactivate();
	}
	
	public final void release()
	{
		pressed = false;
		// A node showing its checked image keeps it after release.
		if( linked && !checkShown)
			activate();
	}
	
	public final boolean isPressed()
	{
		return pressed;
	}
	
	public final void setChecked( boolean checked)
	{
		this.checked = checked;
	}
	
	public final boolean isChecked()
	{
		return checked;
	}
	
	public final void showChecked()
	{
		checkShown = true;
		if( linked)
			deactivate();
	}
	
	public final void showUnchecked()
	{
		checkShown = false;
		if( linked)
			activate();
	}
	
	// shows the image that matches the checked state again
	public final void refresh()
	{
		if( checked)
			showChecked();
		else
			showUnchecked();
	}
	
	public final void setBlended( boolean blended)
	{
		this.blended = blended;
	}
	
	public final boolean isBlended()
	{
		return blended;
	}
	
	public final SpriteNode getSprite()
	{
		return this;
	}
	
	public final Rectangle getBounds()
	{
		// A new rectangle is built on each call from the unscaled position and size.
		return new Rectangle().set( getX(), getY(), getWidth(), getHeight());
	}
	
}
