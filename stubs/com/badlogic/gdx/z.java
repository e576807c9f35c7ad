// Stand-in for the obfuscated libGDX build (no registry serves it): Screen under its obfuscated names (a=show, a(float)=render, b=hide, c=pause, d=resume, e=dispose).
package com.badlogic.gdx;

public interface z extends Screen {
	void a();
	void a(float delta);
	void b();
	void c();
	void d();
	void e();
	default void show() { a(); }
	default void render(float delta) { a(delta); }
	default void hide() { b(); }
	default void pause() { c(); }
	default void resume() { d(); }
	default void dispose() { e(); }
}
