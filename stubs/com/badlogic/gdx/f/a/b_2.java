// Stand-in for the obfuscated libGDX build (no registry serves it): scene2d Actor under its obfuscated name.
package com.badlogic.gdx.f.a;

public class b_2 extends com.badlogic.gdx.scenes.scene2d.Actor {
}
