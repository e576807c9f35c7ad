// Stand-in for the obfuscated libGDX build (no registry serves it): Array, the generic name of utils.a_2.
package com.badlogic.gdx.utils;

public class Array<T> extends a_2 {
}
