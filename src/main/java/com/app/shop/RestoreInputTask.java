/*
 * Run at the end of the shop's slide-in, it gives input back to the shop stage after show() set it
 * to null.
 */
package com.app.shop;

import com.badlogic.gdx.Gdx;

final class RestoreInputTask implements Runnable {
	@Override
	public final void run() {
		Gdx.input.setInputProcessor(this.shop.stage);
	}

	final ShopScreen shop;

	RestoreInputTask(final ShopScreen shopScreen) {
		this.shop = shopScreen;
	}
}
