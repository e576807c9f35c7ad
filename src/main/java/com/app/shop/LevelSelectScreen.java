/*
 * Shows a scrollable column of level tiles for one stage on a 480 by 800 Stage, with return and
 * shop buttons, a gold label and a fade overlay. The constructor builds every tile once through
 * buildUi. Each show then reads saved scores and stars from GameSettings, opening played levels
 * plus the first unplayed one and locking the rest. show also writes the stage number and level
 * offset into LevelData's static fields. Tapping an open tile goes through LevelTapListener to
 * MainGame, the return button fades out and switches screens, and the shop button opens the
 * ShopScreen over this screen, which render then keeps updating.
 */
package com.app.shop;

import com.game.app.core.ui.main.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.Screen;
import com.game.actors.Alignment2;
import com.game.actors.AtlasLoader;
import com.game.actors.FadeGroup;
import com.game.actors.GameSettings;
import com.game.actors.NumberLabel;
import com.game.actors.ScaleBounceListener;
import com.game.level.LevelData;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;

public final class LevelSelectScreen
        implements Screen {
    Table root;
    FadeGroup background;
    private NumberLabel moneyLabel;
    private ScrollPane scrollPane;
    /**
     * True while the shop screen is open on top of this one. ShopListener sets it, show clears it,
     * and render and isGameOpen branch on it.
     */
    boolean levelOpen = false;
    private ArrayList levelButtons = new ArrayList();
    /**
     * When this is false at the start of show, the fade-in is skipped for that call only, because
     * show sets it back to true afterwards.
     */
    boolean needsRefresh = true;
    ShopScreen gameScreen;
    MainGame progress;
    private int levelOffset;
    private int stageNumber;
    String levelFile;
    int levelCount;
    /**
     * Screen that LevelEnterTask hands to MainGame.switchScreen once the return fade ends.
     */
    Screen game;
    private AtlasLoader assets;
    private Stage stage;

    public LevelSelectScreen(int stage, MainGame manager, Screen i_game, String i_levelFile, int i_levelCount, int i_levelOffset, AtlasLoader atlas, ShopScreen i_gameScreen) {
        this.gameScreen = i_gameScreen;
        this.progress = manager;
        this.levelOffset = i_levelOffset;
        this.stageNumber = stage;
        this.levelFile = i_levelFile;
        this.levelCount = i_levelCount;
        this.game = i_game;
        this.assets = atlas;
        // Fixed 480 by 800 virtual stage; every hard-coded position in buildUi assumes this size.
        this.stage = new Stage(480.0f, 800.0f, false);
        this.buildUi();
    }

    @Override
    public final void show() {
        this.levelOpen = false;
        Gdx.input.setInputProcessor(this.stage);
        // LevelData reads these static fields when it builds a level file path, so they must be
        // set here before a level is opened.
        LevelData.stageSet = this.stageNumber;
        LevelData.levelOffset = this.levelOffset;
        if (this.needsRefresh) {
            this.background.showFade();
        }
        this.needsRefresh = true;
        // The loop stops at the shorter of levelCount and scores, and tiles beyond that keep their
        // current state. stars[i] uses the same index, so the star array must be at least as long
        // as the scores that are read.
        int[] scores = GameSettings.getInstance().getArray(this.levelFile);
        int[] stars = GameSettings.getInstance().getArray(String.valueOf(this.levelFile) + "star");
        boolean levelLast = true;
        // played levels and the first unplayed one are open, the rest stay locked
        for (int i = 0; i < this.levelCount && i < scores.length; ++i) {
            // A played level shows its saved score, for example 1250, on the level label alongside
            // its stars.
            if (scores[i] > 0) {
                ((LevelHud) this.levelButtons.get(i)).setSelected(true);
                ((LevelHud) this.levelButtons.get(i)).setStars(stars[i]);
                ((LevelHud) this.levelButtons.get(i)).getLevelLabel().setValue(scores[i], false);
                continue;
            }
            // levelLast stays true only until the first unplayed level, which opens without a
            // score. For scores {900, 0, 0}, tiles 1 and 2 open and tile 3 is locked.
            if (levelLast) {
                ((LevelHud) this.levelButtons.get(i)).setSelected(true);
                ((LevelHud) this.levelButtons.get(i)).setStars(stars[i]);
                levelLast = false;
                continue;
            }
            ((LevelHud) this.levelButtons.get(i)).setSelected(false);
        }
        this.moneyLabel.setValue(GameSettings.getInstance().getGold(), false);
    }

    @Override
    public final void render(float delta) {
        this.stage.act(delta);
        this.stage.draw();
        // The shop screen is not this stage's input or render target, so it only advances while
        // ShopListener has flagged it open.
        if (this.levelOpen) {
            this.gameScreen.update(delta);
        }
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
    }

    public final void refreshMoney() {
        int gold = GameSettings.getInstance().getGold();
        this.moneyLabel.setValue(gold, false);
    }

    public final int getStageNumber() {
        return this.stageNumber;
    }

    /**
     * Also closes the shop through goBack when it is open; the result is true when that happened
     * and false otherwise.
     */
    public final boolean isGameOpen() {
        boolean result = false;
        if (this.levelOpen) {
            this.gameScreen.goBack();
            result = true;
        }
        return result;
    }

    /**
     * Counts levels with a positive saved score and pads the count to two digits over
     * scores.length - 1. For example, 7 played out of an array of 13 gives "07/12", and 12 played
     * gives "12/12".
     */
    public final String getStarSummary() {
        int s = 0;
        int[] scores = GameSettings.getInstance().getArray(this.levelFile);
        for (int i = 0; i < scores.length; ++i) {
            if (scores[i] <= 0) continue;
            ++s;
        }
        return s < 10 ? "0" + s + "/" + (scores.length - 1) : "" + s + "/" + (scores.length - 1);
    }

    /**
     * Builds the full widget tree once; show later only toggles tiles. Displayed scores come from
     * the XML level config, while stars come from saved settings.
     */
    private void buildUi() {
        this.root = new Table();
        this.root.row();
        this.root.add().height(20.0f);
        this.root.row();
        String filePath = this.levelFile;
        int levelTotal = this.levelCount;
        // The loop below indexes scores and stars up to levelTotal - 1, so both arrays must hold
        // at least levelTotal entries.
        int[] scores = LevelConfigLoader.loadScores(Gdx.files.internal("data/" + filePath + ".xml"), levelTotal);
        int[] stars = GameSettings.getInstance().getArray(new StringBuilder(String.valueOf(this.levelFile)).append("star").toString());
        ImageButtonStyle style = new ImageButtonStyle();
        style.up = assets.createDrawable("LEV", "star2");
        style.checked = this.assets.createDrawable("LEV", "star1");
        for (int i = 0; i < levelTotal; ++i) {
            // Each tile gets its own tap listener, but all tiles share the same star style object.
            final LevelHud hud = new LevelHud(style);
            this.levelButtons.add(hud);
            hud.addListener(new LevelTapListener(this));
            hud.setTouchable(Touchable.enabled);
            hud.setUnselectedBackground(assets.createDrawable("LEV", "lock"));
            hud.setSelectedBackground(assets.createDrawable("LEV", "open"));
            // This TintedImage background is replaced by the locked Drawable when
            // setSelected(false) runs below.
            hud.setBackground(new TintedImage(this.assets.getSprite("LEV", "open"), this.assets.getSprite("LEV", "lock")));
            hud.setScoreLabel(this.assets.copyLabel("LevelS").setAlignment(Alignment2.CENTER));
            hud.setStars(stars[i]);
            NumberLabel progressLabel = this.assets.copyLabel("ScoreS").setAlignment(Alignment2.CENTER);
            progressLabel.setValue(0, false);
            hud.setLevelLabel(progressLabel);
            NumberLabel scoreLabel = this.assets.copyLabel("ScoreS").setAlignment(Alignment2.CENTER);
            scoreLabel.setValue(scores[i], false);
            hud.setProgressLabel(scoreLabel);
            // Sets the 1-based level number; LevelTapListener later reads it back through
            // getStars.
            hud.setScore(i + 1);
            // layout must run before setSelected, because setSelected walks the children that
            // layout adds and needs the score label.
            hud.layout();
            hud.setSelected(false);
            this.root.add(hud);
            this.root.row();
            this.root.add().height(2.0f);
            this.root.row();
        }
        this.scrollPane = new ScrollPane(this.root);
        // Horizontal scrolling is off, so the level column scrolls only vertically.
        this.scrollPane.setScrollingDisabled(true, false);
        Table content = new Table();
        content.setBackground(this.assets.createSpriteImage("L" + this.stageNumber));
        content.setWidth(480.0f);
        content.setHeight(800.0f);
        // The scroll area takes 650 of the 800 units, leaving room for the top bar images.
        content.add(this.scrollPane).height(650.0f).fill();
        content.row();
        this.stage.addActor(content);
        Image backButton = new Image(this.assets.getSprite("LEV", "top"));
        // Pins the top bar 12 units below the top edge, whatever its sprite height.
        backButton.setPosition(7.5f, 800.0f - backButton.getHeight() - 12.0f);
        this.stage.addActor(backButton);
        Image displayImage = new Image(this.assets.getSprite("LEV", this.levelFile));
        displayImage.setPosition(0.0f, 0.0f);
        this.stage.addActor(displayImage);
        Image returnButton = new Image(this.assets.getSprite("LEV", "return"));
        returnButton.setPosition(30.0f, 728.0f);
        // A centred origin makes any scaling or rotation applied to the button happen around its
        // middle.
        returnButton.setOrigin(returnButton.getWidth() / 2.0f, returnButton.getHeight() / 2.0f);
        this.stage.addActor(returnButton);
        returnButton.addListener(new ScaleBounceListener(new ReturnListener(this)));
        Image shopButton = new Image(this.assets.getSprite("LEV", "shop"));
        shopButton.setPosition(382.0f, 722.0f);
        shopButton.setOrigin(shopButton.getWidth() / 2.0f, shopButton.getHeight() / 2.0f);
        this.stage.addActor(shopButton);
        shopButton.addListener(new ScaleBounceListener(new ShopListener(this)));
        this.moneyLabel = this.assets.copyLabel("MoneyS");
        this.moneyLabel.setIcon(this.assets.getSprite("LEV", "gold"), Alignment2.LEFT);
        this.moneyLabel.setPosition(140.0f, 730.0f);
        this.stage.addActor(this.moneyLabel);
        // The fade group is added last so it draws above every other actor. Its hooks run
        // StubTaskA on hide and StubTaskB on show.
        this.background = new FadeGroup(this.assets.getSprite("sprite", "BackScreen"));
        this.stage.addActor(this.background);
        this.background.setOnHide(new StubTaskA(this));
        this.background.setOnShow(new StubTaskB(this));
    }
}
