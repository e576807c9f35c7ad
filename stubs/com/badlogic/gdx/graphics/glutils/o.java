// Stand-in for the obfuscated libGDX build (no registry serves it): ShapeRenderer (obfuscated), only ever created; it draws nothing.
package com.badlogic.gdx.graphics.glutils;

public class o {
}
