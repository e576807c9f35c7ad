package com.game.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.s;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.I;
import com.badlogic.gdx.math.L;

import java.util.ArrayList;

/**
 * Horizontally paged scroller of page items, with page dots and an icon button.
 */
public final class PagedScroller implements s {

	private boolean pressed;
	public int rows;
	public int columns;
	
	private PageMarker pressedTarget;
	private I iconBounds;
	private com.badlogic.gdx.graphics.g2d.C[] pageDots;
	private ArrayList items;	
	private t background;
	private com.badlogic.gdx.graphics.g2d.C activeDot;
	private int pageTotal;
	private DigitLabel labelFont;
	private com.badlogic.gdx.graphics.g2d.C normalIcon;
	private com.badlogic.gdx.graphics.g2d.C pressedIcon;
	public a_2 camera;
	public boolean showLabels;
	
	private float lastTouchX;
	L touchPoint;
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

	
	private boolean isInside(int screenX, int screenY, I bounds) {
		
		touchPoint.a = screenX;
		touchPoint.b = screenY;
		camera.a(touchPoint);
		
		if (((int)touchPoint.a >= bounds.c) && ((int)touchPoint.a <= bounds.c + bounds.e) && ((int)touchPoint.b >= bounds.d) && ((int)touchPoint.b <= bounds.d + bounds.f))
			return true;
		return false;		
	}	
	
	private float screenToWorld (float inX) {
		return inX/(Gdx.graphics.getWidth()/pageWidth);
	}
	
	public void update(float delta) {
        if (animationRemaining > 0) {
            animationRemaining -= delta;
            if (animationRemaining < 0) {
            	animationRemaining = 0;
            	camera.a.a = snapTargetX;
            } else {
            	float completionPercentage = (animationDuration - animationRemaining) / (float)animationDuration;
            	float velocity = snapTargetX - camera.a.a;
            	
            	camera.a.a += completionPercentage*velocity;
            }
       }
	
	camera.a();
	}

	
	public void draw(u batch) {
		camera.a();
        if (background != null) {
        	background.b(camera.a.a-pageWidth/2, 0);
       	background.a(batch);	
        }
        
       for (int i = 0; i < items.size(); i++) {
        	PageItem item = (PageItem) items.get(i);
        	if (item.overlapsRange(camera.a.a, pageWidth)) {
        		if (showLabels)
        		labelFont.drawCentered(batch, item.label, item.x, item.y-26);
        	}
        }
        
       // icon button in the bottom right corner of the current page
       iconBounds.c = camera.a.a + pageWidth/2 - normalIcon.o() - 10;
       iconBounds.d = 10;
       iconBounds.e = normalIcon.o();
       iconBounds.f = normalIcon.p();

      if (pressed) {
    	  batch.a((pressedIcon), iconBounds.c, iconBounds.d);
      } else {
    	  batch.a((normalIcon), iconBounds.c, iconBounds.d);
      }
		    
       float dotOffset = (pageWidth - pageTotal*pageDots[0].o())/2;	       
       for (int i = 0; i < pageTotal; i++ )
       {
       	   batch.a(pageDots[i], -pageWidth/2+camera.a.a+dotOffset+pageDots[0].o()*i, 10);
       }
		     
		   batch.a(activeDot, -pageWidth/2+camera.a.a+dotOffset
		    		   +pageDots[0].o()*(currentPage-1),10);

	}

	@Override
	public boolean a(char character) {
			return false;
	}

	@Override
	public boolean a(int keycode) {
		return false;
	}
	
	@Override
	public boolean a(int screenX, int screenY, int pointer) {
		float curX = screenToWorld(screenX);
		float deltaX = curX - lastTouchX;
		camera.a.a -= deltaX;
		
		lastTouchX = screenToWorld(screenX);
		camera.a();
		return false;		
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) {
		lastTouchX = screenToWorld(screenX);
		pressStartX = lastTouchX;
		if (isInside(screenX, screenY, iconBounds))
			pressed = true;
		return false;
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean b(int screenX, int screenY, int pointer, int button) {
		if ((pressed) && (isInside(screenX, screenY, iconBounds))) {
		  	pressed = false;
		} else {
			pressed = false;
		    int destPage = -1;
		    
		    int detectX = (int)screenToWorld(screenX);
	    
		    if ((int)detectX-pressStartX > minSwipeDelta) {
		    	// swipe to the previous page
		    	if (currentPage <=1 )
		    		currentPage=1;
		    	else
		    		currentPage = currentPage-1;
		    } else if ((int)detectX-pressStartX < -minSwipeDelta) {
		    	// swipe to the next page
		    	if (currentPage>=pageTotal)
		    		currentPage =pageTotal;
		    	else 
		    		currentPage = currentPage+1;
		    } else {
	
		    int indexPage = (currentPage-1)*columns*rows;
			while(indexPage<currentPage*columns*rows && indexPage<items.size()) {
		    	PageItem item = (PageItem)items.get(indexPage);
		    	if (item.enabled) {
			    	if (isInside(screenX, screenY, item.getBounds())) {
			    		Gdx.app.log("page", ""+item.getPage());
			    		destPage = item.getPage();
						break;
			    		}
		    		}
		    	indexPage++;
		    	}
		    }
		
		int currentPage = this.currentPage;
		if (currentPage>=pageTotal)
			snapTargetX = (pageTotal-1)*pageWidth+400f;
		else
			snapTargetX = (currentPage-1)*pageWidth+400f;

		animationRemaining = animationDuration;
		}
		
		return true;
	}
	
	
}
