// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: Matrix4, the type of a camera's combined matrix; with no renderer it holds nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
}
