// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: SnapshotArray, an Array of a group's children.
package com.badlogic.gdx.utils;

public class SnapshotArray extends Array {
}
