// Stand-in for the obfuscated libGDX build (no registry serves it): Matrix4, the type of a camera's combined matrix; with no renderer it holds nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
}
