/*
 * Single-method callback the click listeners run to buy one shop item.
 */
package com.app.shop;

public interface ItemAction {

	void perform();

}
