/*
 * Lazily created singleton that builds a 480 by 800 orthographic camera on first request.
 */
package com.game.actors;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

public final class CameraProvider {
	private static CameraProvider instance;
	private Camera camera;
	private float viewportHeight = 800;
	InputMultiplexer inputMultiplexer = new InputMultiplexer();

	public static CameraProvider getInstance() {
		if(instance == null) {
			instance = new CameraProvider();
		}
		return instance;
	}
	
	public final Camera getCamera() {
		if(camera == null) {
			camera = new OrthographicCamera(480, 800);
			// Centering on half the viewport places the world origin at the bottom-left corner, so
			// the view spans 0..480 by 0..800.
			camera.position.set(240, 400, 0);	
			camera.update();
		}
		return camera;
	}
}
