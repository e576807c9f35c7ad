// Stand-in for the obfuscated libGDX build (no registry serves it): Intersector, the real name of math.B (a(Circle, Circle) is B's a(b, b)).
package com.badlogic.gdx.math;

public class Intersector extends B {
}
