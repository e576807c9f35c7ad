// Stand-in for the obfuscated tween engine build (no registry serves it): TweenCallback; a_2.a(m) hands it on to the real one.
package a.a;

public interface m {
	void a(int type, a_2<?> source);
}
