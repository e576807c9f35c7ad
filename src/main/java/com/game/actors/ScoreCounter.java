/*
 * Animated bar with an optional minutes-and-seconds readout and an overlay marker. update changes
 * an integer value over time, then sets the back sprite's width and texture U2 in proportion to
 * it, so the bar shows value out of maxValue. In ANIMATION the value moves one unit per tick until
 * it passes maxValue or 0, and then the state becomes BEGIN. In BEGIN it steps every step_delay
 * seconds. setLayout or setMaxValue must run before update, because they compute the per-unit
 * scales mv_x and mv_y, which start at 0.
 */
package com.game.actors;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class ScoreCounter {
	private Sprite frontImage;
	private Sprite backImage;
	private Sprite overlayImage;
	private DigitLabel minutesDisplay;
	private DigitLabel secondsDisplay;
	private AnimationTarget target;
	private int maxValue=100;
	private int value =0;
	private int step = 1;
	private float threshold = -1;
	private float cutoff = -1;
	private AnimationState state;
	private float step_delay = 1.0f;
	private boolean isAdding = false;
	
	private float elapsed = 0;

	private float base_y;
	private float mv_y;
	private float mv_x;
	private float max_y = 0;
	private float min_y = 0;
	private float width;
	private boolean minutes_on = false;
	private boolean showOverlay = false;
	private boolean overlayEnabled = false;
	
	float offset = 0;
	/**
	 * Origins centre each sprite, with the back one 12 units below centre. min_y and max_y take
	 * the back sprite's U and U2 at construction, and setMaxValue scales from them.
	 */
	public ScoreCounter (Sprite front, Sprite top)
	{
		frontImage = front;
		backImage = top;
		state = AnimationState.INIT;
		frontImage.setOrigin(frontImage.getWidth()/2, frontImage.getHeight()/2);
		backImage.setOrigin(backImage.getWidth()/2, backImage.getHeight()/2-12);
		max_y = backImage.getU2();
		min_y = backImage.getU();
		width = backImage.getWidth();
	}
	
	public Sprite getOverlayImage() {
		return overlayImage;
	}
	
	
	public void update(float delta)
	{
		// A tick happens only once more than 0.016 s has gathered, and leftover time is dropped.
		// At 60 fps each frame of about 0.0167 s moves the value by one.
		if (state==AnimationState.ANIMATION ) {
			elapsed+=delta;
			if (elapsed>0.016f)
			{
				elapsed = 0;
				if (isAdding)
				{
					value++;
					// At 99 a tick reaches 100 and stays in ANIMATION. The next tick gives 101,
					// which is clamped back to 100, and the state switches to BEGIN.
					if (value>maxValue)
					{
						value = maxValue;
						
						state = AnimationState.BEGIN;
					}
				} else 
				{
					value--;
					if (value<0)
					{
						value = 0;
						state = AnimationState.BEGIN;
					}
				}
			}
		} else if (state==AnimationState.BEGIN) {
			// wait to BEGIN
			elapsed+=delta;
			// Once step_delay passes, step is subtracted only when isAdding is set. The value is
			// then clamped to 0 through maxValue. At zero, with a target set, the state becomes
			// END.
			if (elapsed>step_delay) {
				elapsed=0;	
				if (isAdding)
					value-=step;
				if (value>=maxValue)
					value = maxValue;
				if (value<=0)
					value=0;
				if (value<=0)
					if (state==AnimationState.BEGIN) {
						if (target!=null)  {
							state = AnimationState.END;
						}
					}
				// A positive threshold is reset to -1 once the value falls to it while a target is
				// set, so it fires once.
				if (threshold>0) {
					if (value<=threshold)
						if (target!=null)  {
							threshold=-1;
						}
				
				
				}
			}
		}
		
		// For example, 125 shows 2 minutes and 5 seconds.
		if (minutes_on)
		{
			minutesDisplay.setValueAnimated(value/60, false);
			secondsDisplay.setValueAnimated(value%60, false);
		}
		// Width and U2 shrink together. For example, maxValue 100, sprite width 200 and value 25
		// give width 50.
		backImage.setU2(min_y + mv_y*value);
		backImage.setSize(mv_x*value, base_y);
		if (overlayEnabled)
			if (showOverlay)
		{
			// The overlay is centred on the bar's current end, measured from the front sprite's x.
			overlayImage.setX(frontImage.getX()-overlayImage.getWidth()/2 + mv_x*value);
		}
	}
	
	/**
	 * Reads the back sprite's current width and UVs, which update overwrites. Calling it before
	 * the first update bases the scales on the full sprite, while a maxValue of 0 makes them
	 * non-finite.
	 */
	public void setLayout (float x, float y, float xOffset, float yOffset, float xOff2, float yOff2) {
		frontImage.setPosition(x, y);
		backImage.setPosition(x+xOffset, y+yOffset);
		width = backImage.getWidth();
		base_y = backImage.getHeight();
		mv_x = backImage.getWidth()/maxValue;
		mv_y = (backImage.getU2()-backImage.getU())/maxValue;
		
		// Assumes secondsDisplay exists whenever minutesDisplay does, placing it two digit widths
		// below.
		if (minutesDisplay != null)
		{
			float height = minutesDisplay.getDigitWidth()*2;
			minutesDisplay.setPosition(x+xOff2,y+yOff2);
			secondsDisplay.setPosition(x+xOff2, y+yOff2-height);
			
		}
	}
	
	/**
	 * Fills the value to the new maximum and rescales from the width and U range last captured. A
	 * maximum of 0 gives non-finite scales.
	 */
	public void setMaxValue (int value) {
		maxValue = value;
		this.value = maxValue;
		mv_x = width/maxValue;
		mv_y = (max_y-min_y)/maxValue;
	}
	
	public void setOverlayImage(Sprite image) {
		overlayImage = image;
	}

	
	public void draw (SpriteBatch batch)
	{
		frontImage.draw(batch);
		backImage.draw(batch);
		if (overlayEnabled)
			overlayImage.draw(batch);
		if (minutes_on)
		{
			minutesDisplay.draw(batch);
			secondsDisplay.draw(batch);
		}
	}
	
	public void setState (AnimationState state) {
		this.state = state;
	}
	
	public void resetOverlay(boolean overlay) {
		// Disables the overlay whatever the argument.
		overlayEnabled = false;
	}
	
	public void setValue (int value) { // only applies while idle in the BEGIN state
		if ((!isAdding) && (state==AnimationState.BEGIN)) {
			this.value = value;
		}
	}
}
