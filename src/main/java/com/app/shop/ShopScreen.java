/*
 * Builds the shop: a 480 by 800 stage with a background table and a panel holding a close image, a
 * spacer row, three ShopItemRow rows and a gold label. Each row gets a click listener and a buy
 * action that point back here; after any purchase or selection they call refreshItems, which
 * redraws every row from the saved "sold" array, the gold and the selected caster index. show()
 * slides the panel in with input off until the slide ends, and closeShop() slides it out and then
 * returns to the screen given to setReturnScreen.
 */
package com.app.shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.Screen;
import com.d.frog.level.LevelManager;
import com.game.actors.Alignment2;
import com.game.actors.AtlasLoader;
import com.game.actors.CompositeAnimation;
import com.game.actors.GameSettings;
import com.game.actors.NumberLabel;
import com.badlogic.gdx.math.Interpolation;

public final class ShopScreen extends CompositeAnimation {

	private NumberLabel titleLabel;
	private ShapeRenderer shapeRenderer;
	/**
	 * Set through setReturnScreen before closeShop runs; anything other than a LevelSelectScreen
	 * is cast to LevelScreen when the shop closes.
	 */
	Screen previousScreen;
	Rectangle closeBounds;
	Rectangle openBounds;
	Rectangle buyBounds;
	ItemAction onBuyThirdItem;
	ItemAction onBuySecondItem;
	ItemAction onBuyFirstItem;
	/**
	 * Used as the target x of the slide-in in show(), so the panel ends at x 54 although the
	 * constructor placed it at 40.
	 */
	int panelTop = 54;
	Table panel;
	ShopItemRow[] items;

	private void refreshTitle() {
		this.titleLabel.setValue(GameSettings.getInstance().getGold(), true);
	}

	public ShopScreen(final AtlasLoader resourceManager) {

		this.closeBounds = new Rectangle();
		this.openBounds = new Rectangle();
		this.buyBounds = new Rectangle();
		// Three rows, matching the fixed loop bound in refreshItems and the "sold" indices 0 to 2.
		this.items = new ShopItemRow[3];
		// All positions below are in this 480 by 800 stage space.
		this.stage = new Stage(480.0f, 800.0f, false);
		final Table backgroundGroup = new Table();
		backgroundGroup.setBackground(resourceManager.createSpriteImage("BackBlack"));
		backgroundGroup.setBounds(0.0f, 0.0f, 480.0f, 800.0f);
		this.titleLabel = resourceManager.copyLabel("SMF");
		this.titleLabel.setIcon(resourceManager.getSprite("shop", "bgold"), Alignment2.LEFT);
		this.panel = new Table();
		this.panel.setBackground(resourceManager.createDrawable("shop", "fort"));
		this.shapeRenderer = new ShapeRenderer();
		this.panel.setBounds(40.0f, 150.0f, 400.0f, 499.0f);
		this.panel.add(resourceManager.createImage("shop", "close")).padRight(-335.0f).padBottom(-1.0f).colspan(Integer.valueOf(3));
		// Fixed stage coordinates; ShopTouchListener closes the shop when a 5-unit circle around a
		// tap overlaps this 45 by 45 square.
		this.buyBounds.set(385.0f, 555.0f, 45.0f, 45.0f);
		this.panel.row();
		this.panel.add().height(46.0f);
		this.panel.row();
		final ShopItemRow firstItem = new ShopItemRow();
		this.items[0] = firstItem;
		new LabelStyle().font = resourceManager.getFont("bb");
		firstItem.setSelectedBackground(resourceManager.createDrawable("shop", "p11"));
		firstItem.setUnselectedBackground(resourceManager.createDrawable("shop", "p12"));
		firstItem.setSelectedFrame(resourceManager.createImage("shop", "select"));
		firstItem.setNoSelectedFrame(resourceManager.createImage("shop", "noselect"));
		firstItem.setIcon(resourceManager.createImage("shop", "a"));
		// The row keeps the price of level 1, which refreshItems compares with the gold to enable
		// or disable its buy button.
		firstItem.setLevel(LevelManager.getInstance().getLevel(1).getPrice());
		firstItem.setPriceLabel(resourceManager.createStretchable("shop", "buy2", "buy1"));
		firstItem.arrangeChildren();
		this.panel.add(firstItem);
		firstItem.setTouchable(Touchable.enabled);
		// The buy action is created before the listener is attached, because the listener calls
		// onBuyFirstItem directly.
		this.onBuyFirstItem = new BuyFirstItemAction(this);
		firstItem.addListener(new FirstItemClickListener(this));
		this.panel.row();
		final ShopItemRow secondItem = new ShopItemRow();
		this.items[1] = secondItem;
		secondItem.setSelectedBackground(resourceManager.createDrawable("shop", "p21"));
		secondItem.setUnselectedBackground(resourceManager.createDrawable("shop", "p22"));
		secondItem.setSelectedFrame(resourceManager.createImage("shop", "select"));
		secondItem.setNoSelectedFrame(resourceManager.createImage("shop", "noselect"));
		secondItem.setIcon(resourceManager.createImage("shop", "b"));
		secondItem.setPriceLabel(resourceManager.createStretchable("shop", "buy2", "buy1"));
		secondItem.setLevel(LevelManager.getInstance().getLevel(2).getPrice());
		secondItem.arrangeChildren();
		this.panel.add(secondItem);
		secondItem.setTouchable(Touchable.enabled);
		this.onBuySecondItem = new BuySecondItemAction(this);
		secondItem.addListener(new SecondItemClickListener(this));
		this.panel.row();
		final ShopItemRow thirdItem = new ShopItemRow();
		this.items[2] = thirdItem;
		thirdItem.setSelectedBackground(resourceManager.createDrawable("shop", "p31"));
		thirdItem.setUnselectedBackground(resourceManager.createDrawable("shop", "p32"));
		thirdItem.setSelectedFrame(resourceManager.createImage("shop", "select"));
		thirdItem.setNoSelectedFrame(resourceManager.createImage("shop", "noselect"));
		thirdItem.setIcon(resourceManager.createImage("shop", "c"));
		thirdItem.setPriceLabel(resourceManager.createStretchable("shop", "buy2", "buy1"));
		thirdItem.setLevel(LevelManager.getInstance().getLevel(3).getPrice());
		thirdItem.arrangeChildren();
		this.panel.add(thirdItem);
		thirdItem.setTouchable(Touchable.enabled);
		this.onBuyThirdItem = new BuyThirdItemAction(this);
		thirdItem.addListener(new ThirdItemClickListener(this));
		backgroundGroup.addActor(this.panel);
		this.stage.addActor(backgroundGroup);
		// Added to the panel rather than the stage, so the gold label slides in and out with it.
		this.panel.addActor(this.titleLabel);
		this.titleLabel.setPosition(35.0f, 380.0f);
		this.stage.addListener(new ShopTouchListener(this));
		this.panel.setVisible(true);
		this.refreshTitle();
	}

	@Override
	public final void show() {
		GameSettings.getInstance().getArray("sold");
		// Rows are brought up to date before the panel becomes visible.
		this.refreshItems();
		this.panel.clearActions();
		// Starts the panel off the left edge; the 0.8 s swingOut slide then runs RestoreInputTask
		// to hand input back to the stage.
		this.panel.setX(-300.0f);
		this.panel.setVisible(true);
		this.panel.addAction(Actions.sequence(
				Actions.moveTo(this.panelTop, this.panel.getY(), 0.8f,
						Interpolation.swingOut),
				Actions.run(new RestoreInputTask(this))));
		// Input stays off while the panel slides, so taps on half-placed rows are ignored; the
		// sequence above only advances during later stage.act calls.
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public final void render(final float dt) {
		this.titleLabel.restartCount();
		this.stage.act(dt);
		this.stage.draw();
		this.updateChildren(dt);
	}

	public final void setReturnScreen(final Screen previousScreen) {
		this.previousScreen = previousScreen;
	}

	@Override
	public final void hide() {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void dispose() {
		this.shapeRenderer.dispose();
		this.stage.dispose();
	}

	public void refreshItems() {
		final int[] sold = GameSettings.getInstance().getArray("sold");
		final int money = GameSettings.getInstance().getGold();
		// The selected caster index is one-based: 2 highlights row 1, and 0 highlights none.
		final int level = GameSettings.getInstance().getSelectedCaster();
		for (int i = 0; i < 3; ++i) {
			// Owned rows hide their price button, and its disabled state is left as it was.
			if (sold[i] > 0) {
				this.items[i].setSelected(true);
			} else {
				this.items[i].setSelected(false);
				// Example: with 150 gold and a row price of 200 the button is disabled; at 200
				// gold it is enabled.
				if (money >= this.items[i].getLevel()) {
					this.items[i].getPriceLabel().setDisabled(false);
				} else {
					this.items[i].getPriceLabel().setDisabled(true);
				}
			}
			// updateFrames(true) only shows a frame on an owned row, so an unowned index shows
			// none.
			if (level - 1 == i) {
				this.items[i].updateFrames(true);
			} else {
				this.items[i].updateFrames(false);
			}
		}
		// Only a LevelSelectScreen behind the shop is asked to refresh its own money display.
		if (this.previousScreen instanceof LevelSelectScreen) {
			final LevelSelectScreen screen = (LevelSelectScreen) this.previousScreen;
			screen.refreshMoney();
		}
		this.refreshTitle();
	}

	public void closeShop() {
		// Input is turned off for the whole slide-out and is not restored here; CloseShopTask then
		// hands control to the previous screen.
		Gdx.input.setInputProcessor(null);
		// x 810 is past the right edge of the 480-wide stage; a null interpolation makes the 0.6 s
		// move linear.
		this.panel.addAction(Actions.sequence(
				Actions.moveTo(810.0f, this.panel.getY(), 0.6f, null),
				Actions.run(new CloseShopTask(this))));
	}

	public final void update(final float dt) {
		// Draws a frame through render.
		this.render(dt);
	}

	public final void goBack() {
		this.closeShop();
	}


}
