/*
 * Abstract libGDX Screen with a public Stage and a private child list. updateChildren renders each
 * child in list order with the same delta. Any element that is not a CompositeAnimation throws
 * ClassCastException.
 */
package com.game.actors;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.Screen;

import java.util.ArrayList;

public abstract class CompositeAnimation implements Screen {
	
	public Stage stage;
	private ArrayList children = new ArrayList();
	
	public void updateChildren(float delta) {
		for (int i=0; i<children.size(); i++) {
			CompositeAnimation child = (CompositeAnimation)children.get(i);
			child.render(delta);
		}
	}
}
