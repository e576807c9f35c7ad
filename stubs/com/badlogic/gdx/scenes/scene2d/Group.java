// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: scene2d Group.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.SnapshotArray;
import java.util.ArrayList;

public class Group extends Actor {
	public final ArrayList<Actor> children = new ArrayList<Actor>();
	public boolean transform;

	// addActor: on top of the others
	public void addActor(Actor actor) {
		// Re-adding a child moves it on top here, while libGDX leaves it in place.
		if (actor.parent != null) actor.parent.children.remove(actor);
		children.add(actor);
		actor.parent = this;
	}

	public SnapshotArray getChildren() {
		SnapshotArray snapshot = new SnapshotArray();
		for (Actor child : children) snapshot.add(child);
		return snapshot;
	}

	public void setTransform(boolean transform) {
		this.transform = transform;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : children.toArray(new Actor[0])) child.act(delta);
	}

	@Override
	public void validate() {
		for (Actor child : children.toArray(new Actor[0])) child.validate();
	}

	@Override
	public Actor hit(float x, float y) {
		if (touchable == Touchable.disabled) return null;
		for (int n = children.size() - 1; n >= 0; n--) {
			Actor child = children.get(n);
			if (!child.visible) continue;
			// Only the offset is undone here, while libGDX also undoes scale and rotation.
			Actor hit = child.hit(x - child.x, y - child.y);
			if (hit != null) return hit;
		}
		return super.hit(x, y);
	}
}
