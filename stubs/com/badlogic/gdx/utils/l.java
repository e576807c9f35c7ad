// Stand-in for the obfuscated libGDX build (no registry serves it): GdxRuntimeException.
package com.badlogic.gdx.utils;

public class l extends RuntimeException {
	public l(String message) {
		super(message);
	}

	public l(String message, Throwable cause) {
		super(message, cause);
	}
}
