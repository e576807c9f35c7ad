// Stand-in for the obfuscated libGDX build (no registry serves it): SnapshotArray (obfuscated), an Array of a group's children.
package com.badlogic.gdx.utils;

public class T extends a_2 {
}
