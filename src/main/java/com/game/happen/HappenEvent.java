/*
 * Holds one random-event band: a roll in [start, end + weight) triggers effect. Width and height
 * are fixed at 30 and 26.
 */
package com.game.happen;

final class HappenEvent {
	final int start;
	int end;
	int weight;
	String effect;
	int width;
	int height;

	public HappenEvent(int stt, int e, int w, String str, int i_width, int i_height) {
		this.start = stt;
		this.end = e;
		this.weight = 0;
		this.effect = str;
		this.width = 30;
		this.height = 26;
	}
}
