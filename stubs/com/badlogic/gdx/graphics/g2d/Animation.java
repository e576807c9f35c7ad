// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Animation: key frames by time, looping or not.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	private final float frameDuration;
	private final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int frame = (int) (stateTime / frameDuration);
		return keyFrames[looping ? frame % keyFrames.length : Math.min(frame, keyFrames.length - 1)];
	}

	public boolean isAnimationFinished(float stateTime) {
		return (int) (stateTime / frameDuration) >= keyFrames.length;
	}
}
