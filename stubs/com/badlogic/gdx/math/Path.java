// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Path.
package com.badlogic.gdx.math;

public interface Path {
	Vector2 valueAt(Vector2 out, float t);
}
