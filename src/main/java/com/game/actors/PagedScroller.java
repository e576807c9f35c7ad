/*
 * Pans a camera horizontally over pages of items, rows times columns per page. A drag moves the
 * camera by the pointer's travel in world units. A release does one of three things: it ends an
 * icon press, turns the page when travel exceeds 30 units, or, for a short travel, hit-tests the
 * current page's enabled items. After a page check it sets a snap target that update eases the
 * camera toward. draw paints the background, labels, icon button and page dots. Every method
 * expects camera, touchPoint, iconBounds, items, pageDots and the icons to be non-null.
 */
package com.game.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

/**
 * Horizontally paged scroller of page items, with page dots and an icon button.
 */
public final class PagedScroller implements InputProcessor {

	private boolean pressed;
	public int rows;
	public int columns;
	
	private PageMarker pressedTarget;
	private Rectangle iconBounds;
	private TextureRegion[] pageDots;
	private ArrayList items;	
	private Sprite background;
	private TextureRegion activeDot;
	private int pageTotal;
	private DigitLabel labelFont;
	private TextureRegion normalIcon;
	private TextureRegion pressedIcon;
	public Camera camera;
	public boolean showLabels;
	
	private float lastTouchX;
	Vector3 touchPoint;
	private int currentPage;
	private float pageWidth;
	private float animationDuration;
	private float pressStartX;
	private float animationRemaining;
	private float snapTargetX;
	private final static int minSwipeDelta = 30;

	public ArrayList getItems() {
		return items;
	}

	
	/**
	 * Overwrites the shared touchPoint with the unprojected world point and truncates it to int
	 * before an inclusive bounds test.
	 */
	private boolean isInside(int screenX, int screenY, Rectangle bounds) {
		
		touchPoint.x = screenX;
		touchPoint.y = screenY;
		camera.unproject(touchPoint);
		
		if (((int)touchPoint.x >= bounds.x) && ((int)touchPoint.x <= bounds.x + bounds.width) && ((int)touchPoint.y >= bounds.y) && ((int)touchPoint.y <= bounds.y + bounds.height))
			return true;
		return false;		
	}	
	
	/**
	 * Scales by pageWidth over screen width without using the camera position, so it suits deltas.
	 * For example, a 1600-pixel screen with pageWidth 800 maps x=1000 to 500.
	 */
	private float screenToWorld (float inX) {
		return inX/(Gdx.graphics.getWidth()/pageWidth);
	}
	
	/**
	 * Each frame the camera moves by the elapsed fraction times the remaining distance, and it
	 * lands exactly on the target when time runs out. For example, with duration 0.5 and 0.4 left,
	 * the fraction is 0.2, so a camera at 0 heading to 800 moves to 160.
	 */
	public void update(float delta) {
        if (animationRemaining > 0) {
            animationRemaining -= delta;
            if (animationRemaining < 0) {
            	animationRemaining = 0;
            	camera.position.x = snapTargetX;
            } else {
            	float completionPercentage = (animationDuration - animationRemaining) / animationDuration;
            	float velocity = snapTargetX - camera.position.x;
            	
            	camera.position.x += completionPercentage*velocity;
            }
       }
	
	camera.update();
	}

	
	/**
	 * Labels are drawn only when showLabels is set and only for items overlapping the camera's
	 * page-wide window, centred 26 units below the item.
	 */
	public void draw(SpriteBatch batch) {
		camera.update();
        if (background != null) {
        	background.setPosition(camera.position.x-pageWidth/2, 0);
       	background.draw(batch);	
        }
        
       for (int i = 0; i < items.size(); i++) {
        	PageItem item = (PageItem) items.get(i);
        	if (item.overlapsRange(camera.position.x, pageWidth)) {
        		if (showLabels)
        		labelFont.drawCentered(batch, item.label, item.x, item.y-26);
        	}
        }
        
       // icon button in the bottom right corner of the current page
       iconBounds.x = camera.position.x + pageWidth/2 - normalIcon.getRegionWidth() - 10;
       // iconBounds is rewritten every frame, so touchDown and touchUp test against the bounds
       // from the latest draw.
       iconBounds.y = 10;
       iconBounds.width = normalIcon.getRegionWidth();
       iconBounds.height = normalIcon.getRegionHeight();

      if (pressed) {
    	  batch.draw((pressedIcon), iconBounds.x, iconBounds.y);
      } else {
    	  batch.draw((normalIcon), iconBounds.x, iconBounds.y);
      }
		    
       // Centres the dot row using the first dot's width. For example, pageWidth 800 and 5 dots 20
       // wide give offset (800-100)/2=350. pageDots needs at least pageTotal entries.
       float dotOffset = (pageWidth - pageTotal*pageDots[0].getRegionWidth())/2;	       
       for (int i = 0; i < pageTotal; i++ )
       {
       	   batch.draw(pageDots[i], -pageWidth/2+camera.position.x+dotOffset+pageDots[0].getRegionWidth()*i, 10);
       }
		     
		   // Overlays dot currentPage-1, so currentPage counts from 1.
		   batch.draw(activeDot, -pageWidth/2+camera.position.x+dotOffset
		    		   +pageDots[0].getRegionWidth()*(currentPage-1),10);

	}

	@Override
	public boolean keyTyped(char character) {
			return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}
	
	/**
	 * The camera moves opposite to the finger with no clamp to the page range. Returning false
	 * leaves the drag unconsumed.
	 */
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		float curX = screenToWorld(screenX);
		float deltaX = curX - lastTouchX;
		camera.position.x -= deltaX;
		
		lastTouchX = screenToWorld(screenX);
		camera.update();
		return false;		
	}

	/**
	 * Records the drag origin and swipe start; the icon counts as pressed only if the touch begins
	 * inside it.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		lastTouchX = screenToWorld(screenX);
		pressStartX = lastTouchX;
		if (isInside(screenX, screenY, iconBounds))
			pressed = true;
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	/**
	 * A release inside the icon after pressing it only clears pressed, leaving page and camera as
	 * they are. A press that started on the icon but ends outside falls through to the swipe
	 * logic.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if ((pressed) && (isInside(screenX, screenY, iconBounds))) {
		  	pressed = false;
		} else {
			pressed = false;
		    // Truncated to int while pressStartX keeps its fraction. For example, a start at 500
		    // and a release at 540 give 40, above 30, so the previous page is chosen (clamped at
		    // 1). Below -30 means the next page, clamped at pageTotal.
		    int detectX = (int)screenToWorld(screenX);
	    
		    if (detectX-pressStartX > minSwipeDelta) {
		    	// swipe to the previous page
		    	if (currentPage <=1 )
		    		currentPage=1;
		    	else
		    		currentPage = currentPage-1;
		    } else if (detectX-pressStartX < -minSwipeDelta) {
		    	// swipe to the next page
		    	if (currentPage>=pageTotal)
		    		currentPage =pageTotal;
		    	else 
		    		currentPage = currentPage+1;
		    } else {
	
		    // Page p holds indexes (p-1)*columns*rows up to p*columns*rows-1, cut off at
		    // items.size(). For example, a 3-by-4 grid puts indexes 12 to 23 on page 2. The first
		    // enabled item hit is logged with its page, and the search stops.
		    int indexPage = (currentPage-1)*columns*rows;
			while(indexPage<currentPage*columns*rows && indexPage<items.size()) {
		    	PageItem item = (PageItem)items.get(indexPage);
		    	if (item.enabled) {
			    	if (isInside(screenX, screenY, item.getBounds())) {
			    		Gdx.app.log("page", ""+item.getPage());
						break;
			    		}
		    		}
		    	indexPage++;
		    	}
		    }
		
		// The target is the page's start plus 400, clamped to the last page. For example,
		// pageWidth 800 and page 3 give 2*800+400=2000.
		int currentPage = this.currentPage;
		if (currentPage>=pageTotal)
			snapTargetX = (pageTotal-1)*pageWidth+400f;
		else
			snapTargetX = (currentPage-1)*pageWidth+400f;

		// Restarts the easing that update performs.
		animationRemaining = animationDuration;
		}
		
		return true;
	}
	
	
}
