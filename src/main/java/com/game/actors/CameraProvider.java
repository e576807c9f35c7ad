package com.game.actors;

public final class CameraProvider {
	private static CameraProvider instance;
	private com.badlogic.gdx.graphics.a_2 camera;
	private float viewportHeight = 800;
	com.badlogic.gdx.r viewport = new com.badlogic.gdx.r();

	public static CameraProvider getInstance() {
		if(instance == null) {
			instance = new CameraProvider();
		}
		return instance;
	}
	
	public final com.badlogic.gdx.graphics.a_2 getCamera() {
		if(camera == null) {
			camera = new com.badlogic.gdx.graphics.j(480, 800);
			camera.a.a(240, 400, 0);	
			camera.a();
		}
		return camera;
	}
}
