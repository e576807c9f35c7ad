/*
 * Drives the shop screen through the level select and the result screen, reading private state by
 * field name and tapping actors found by their exact position. The shop opens from the level
 * select by tapping the child of its stage root at (382, 722), and from the result screen by
 * tapping the child at (345, 350) of the result listener's el group; the shop object is then read
 * from the gameScreen or transition field. An open shop has its panel visible at x 54 and holds
 * Gdx.input's processor; a closed one has its panel at 810 and has given input back. Gold and the
 * sold and arg1 preferences are seeded before the screens are built, then compared with the three
 * rows as rows() spells them.
 */
package com.belnolor.mazhutkingdom;

import static org.junit.Assert.*;


import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Test;

import com.app.shop.LevelSelectScreen;
import com.app.shop.ShopItemRow;
import com.app.shop.ShopScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.d.frog.level.Level;
import com.game.actors.AnimatedCounter;
import com.game.actors.NumberLabel;
import com.game.app.core.ui.screen.GameScreen;
import com.game.app.core.ui.screen.LevelScreen;
import com.badlogic.gdx.scenes.scene2d.Stage;

/** J14-J17: the shop of casters, opened from the level select and the result screen. */
public class ShopTest extends GameTestBase {
	/** Taps the child of group drawn at (x, y) (in the group). */
	void tapAt(Group group, float x, float y) {
		// Only direct children are searched, and the position must match exactly as floats; the
		// first match is tapped and any others are ignored.
		for (Actor a : group.children)
			if (a.x == x && a.y == y) {
				tapActor(a);
				run(1000);
				return;
			}
		fail("nothing at " + x + "," + y);
	}

	ShopScreen openShop(LevelSelectScreen l) {
		tapAt(((Stage) field(l, "stage")).root, 382, 722);
		return (ShopScreen) field(l, "gameScreen");
	}

	/** Taps the middle of the close image, the panel's first cell. */
	void closeShop(ShopScreen s) {
		tapActor(((Group) field(s, "panel")).children.get(0));
		run(1000);
	}

	ShopItemRow row(ShopScreen s, int i) {
		return ((ShopItemRow[]) field(s, "items"))[i];
	}

	/** Each row as shown: E equipped, O owned, B buy button enabled, x buy button disabled. */
	String rows(ShopScreen s) {
		String shown = "";
		for (int i = 0; i < 3; i++) {
			ShopItemRow r = row(s, i);
			// Checked wins over the label state, then a hidden price label means owned, then a
			// disabled one means the buy button is off; so 12000 gold gives Bxx, where only the
			// first caster can be bought.
			shown += r.isChecked() ? "E" : !r.getPriceLabel().isVisible() ? "O" : r.getPriceLabel().isDisabled() ? "x" : "B";
		}
		return shown;
	}

	static void assertShopShown(ShopScreen s) {
		Actor panel = (Actor) field(s, "panel");
		assertTrue(panel.isVisible());
		assertEquals(54, panel.x, 0);
		assertSame(s.stage, field(Gdx.input, "processor"));
	}

	@Test
	public void opensFromLevelSelect() {
		prefs().edit().putInt("gold", 12000).commit();
		LevelSelectScreen l = toLevelSelect();
		ShopScreen s = openShop(l);
		assertShopShown(s);
		assertTrue((Boolean) field(l, "levelOpen"));
		// The title counter is read after another 500 of run time, by which point it must show the
		// full 12000.
		run(500);
		assertEquals("12000", ((AnimatedCounter) field(field(s, "titleLabel"), "text")).getText());
		assertEquals("Bxx", rows(s));
	}

	@Test
	public void opensFromResultScreenAndClosesBackToIt() throws Exception {
		LevelSelectScreen l = toLevelSelect();
		tapActor((Actor) ((ArrayList<?>) field(l, "levelButtons")).get(0));
		GameScreen g = runUntil(GameScreen.class);
		run(1000);
		// showResult is not public, so it is looked up and made accessible before being called
		// with true.
		Method showResult = GameScreen.class.getDeclaredMethod("showResult", boolean.class);
		showResult.setAccessible(true);
		showResult.invoke(g, true);
		run(3000);
		LevelScreen r = (LevelScreen) field(g, "resultListener");
		tapAt((Group) field(r, "el"), 345, 350);
		ShopScreen s = (ShopScreen) field(r, "transition");
		assertShopShown(s);
		// exiting stays true on the result screen while the shop covers it, and it turns false
		// again once the shop closes.
		assertTrue((Boolean) field(r, "exiting"));
		closeShop(s);
		assertFalse((Boolean) field(r, "exiting"));
		assertSame(field(r, "stage"), field(Gdx.input, "processor"));
		assertSame(g, screen());
	}

	@Test
	public void buysCasterWithGoldOnlyWhenEnough() {
		prefs().edit().putInt("gold", 30000).commit();
		LevelSelectScreen l = toLevelSelect();
		ShopScreen s = openShop(l);
		assertEquals("BBx", rows(s));
		tapActor(row(s, 1).getPriceLabel());
		// 30000 gold less the second caster's price leaves 5000, so that caster costs 25000; sold
		// gets 1 in its second entry and arg1 becomes 2.
		assertEquals(5000, prefs().getInt("gold", -1));
		assertEquals("0,1,-1,-1,", prefs().getString("sold", ""));
		assertEquals(2, prefs().getInt("arg1", -1));
		// The bought caster now shows as equipped, and the first caster's button turns off at 5000
		// gold.
		assertEquals("xEx", rows(s));
		// The level select's moneyLabel must follow the new total at once.
		assertEquals(5000, ((NumberLabel) field(l, "moneyLabel")).getMaxValue());
		// 50000 for the third: its buy button is off and the tap buys nothing
		tapActor(row(s, 2).getPriceLabel());
		assertEquals(5000, prefs().getInt("gold", -1));
		assertEquals("0,1,-1,-1,", prefs().getString("sold", ""));
		assertEquals(2, prefs().getInt("arg1", -1));
	}

	@Test
	public void equipsOwnedCasterForTheNextLevel() {
		prefs().edit().putString("sold", "1,0,1,-1,").putInt("arg1", 1).commit();
		LevelSelectScreen l = toLevelSelect();
		ShopScreen s = openShop(l);
		// With sold 1,0,1 and arg1 1, the first caster is equipped, the second is unowned with its
		// button off, and the third is owned.
		assertEquals("ExO", rows(s));
		tapActor(row(s, 0));
		assertEquals(0, prefs().getInt("arg1", -1));
		assertEquals("OxO", rows(s));
		tapActor(row(s, 2));
		assertEquals(3, prefs().getInt("arg1", -1));
		assertEquals("OxE", rows(s));
		closeShop(s);
		tapActor((Actor) ((ArrayList<?>) field(l, "levelButtons")).get(0));
		GameScreen g = runUntil(GameScreen.class);
		// Equipping the third caster (arg1 3) decides what the next level loads: its board's
		// spellData is named cfrog.
		assertEquals("cfrog", ((Level) field(field(g, "board"), "spellData")).getName());
	}

	@Test
	public void closesBackToLevelSelect() {
		LevelSelectScreen l = toLevelSelect();
		ShopScreen s = openShop(l);
		closeShop(s);
		// Closing slides the panel to x 810 and clears levelOpen on the level select.
		assertEquals(810, ((Actor) field(s, "panel")).x, 0);
		assertFalse((Boolean) field(l, "levelOpen"));
		assertSame(field(l, "stage"), field(Gdx.input, "processor"));
		assertSame(l, screen());
	}
}
