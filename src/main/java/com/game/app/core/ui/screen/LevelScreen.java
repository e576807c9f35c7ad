/*
 * Shows the end-of-level result panel: success or failure art, up to three stars, the round score,
 * the stored best score and the player's gold, with home, next and retry buttons. Callers
 * configure it through the setters and setProgressEnabled, then show() slides the panel in with
 * input blocked, saves a new best score, awards gold and may unlock a stage. EnterAnimation then
 * restores input and sets animateBack, and render counts the score up, then the gold, then slides
 * the buttons in. While exiting is set, render hands each frame to the ShopScreen until onReturn
 * is called.
 */
package com.game.app.core.ui.screen;

import com.game.chain.GameController;
import com.d.frog.level.LevelManager;
import com.app.shop.LevelStats;
import com.app.shop.ShopScreen;
import com.game.app.core.ui.main.MainGame;
import com.game.app.core.ui.stats.RoundStats;
import com.game.actors.Actions;
import com.game.actors.Alignment2;
import com.game.actors.AtlasLoader;
import com.game.actors.GameSettings;
import com.game.actors.NumberLabel;
import com.game.actors.ScaleBounceListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Interpolation;

public final class LevelScreen implements Screen {
    private int lastLevel;
    private LevelStats levelInfo;
    private int levelIndex;
    private String name;
    /**
     * Shared y for the home, next and retry buttons. The x values below are rewritten by
     * setProgressEnabled. soundX and soundY place the total button.
     */
    private float y = 250.0f;
    private float homeX = 90.0f;
    private float nextX = 307.0f;
    private float soundX = 73.0f;
    private float soundY = 110.0f;
    private float retryX = 197.0f;
    GameController controller;
    Stage stage;
    ShopScreen transition;
    private Image recordImage;
    private Table el;
    private ImageButton tryAgain;
    private Image gameOver;
    /**
     * Set by StartLevelCallback and cleared by onReturn. While it is true, this screen's stage
     * neither acts nor draws.
     */
    boolean exiting = false;
    /**
     * Set by EnterAnimation once the panel has landed. render clears it when the gold count
     * finishes.
     */
    boolean animateBack = false;
    /**
     * Holds the flag passed to setProgressEnabled. Only when it is true does show() write a new
     * best score or open a stage.
     */
    private boolean animateButtons = true;
    private float scoreValue = 0;
    private ImageButton homeButton;
    private Image btnBegin;
    private ImageButton tryButton;
    private Image pauseBtn;
    Table starLeft;
    Table starMiddle;
    Table starRight;
    ImageButton starLeftButton;
    ImageButton starMiddleButton;
    ImageButton starRightButton;
    private NumberLabel levelScore;
    private NumberLabel starsNum;
    private NumberLabel scoreNum;
    private Table inner2;
    private NumberLabel title;

    public LevelScreen(GameController controller, AtlasLoader atlasComponent) {
        this.controller = controller;
        // Fixed 480x800 virtual stage. Every position in this class is in these units.
        this.stage = new Stage(480f, 800f, false);

        Table bg = new Table();
        bg.setBackground(atlasComponent.createSpriteImage("BackBlack"));
        bg.setBounds(0, 0, 480, 800);

        this.pauseBtn = atlasComponent.createImage("Game", "total");

        // Result panel. show() moves this table, so everything added to it slides as one piece.
        this.el = new Table();

        this.btnBegin = atlasComponent.createScaledImage("Game", "success", 42, 224);
        this.el.addActor(btnBegin);

        this.gameOver = atlasComponent.createScaledImage("Game", "falled", 42, 224);
        this.el.addActor(gameOver);

        this.homeButton = new ImageButton(atlasComponent.createDrawable("Game", "home1"), atlasComponent.createDrawable("Game", "home2"));
        this.el.addActor(homeButton);
        this.homeButton.setPosition(homeX, y);
        this.homeButton.addListener(new HomeClickListener(this));

        this.tryButton = new ImageButton(atlasComponent.createDrawable("Game", "next1"), atlasComponent.createDrawable("Game", "next2"));
        this.el.addActor(tryButton);
        this.tryButton.setPosition(nextX, y);
        this.tryButton.addListener(new NextClickListener(this));

        this.recordImage = atlasComponent.createImage("Game", "record");
        this.recordImage.setVisible(false);

        this.tryAgain = new ImageButton(atlasComponent.createDrawable("Game", "retry1"), atlasComponent
                .createDrawable("Game", "retry2"));
        this.el.addActor(tryAgain);
        this.tryAgain.setPosition(retryX, y);
        this.tryAgain.addListener(new RetryClickListener(this));

        Image btnGo = new Image(atlasComponent.getSprite("Game", "shop"));
        btnGo.setPosition(345, 350);
        // Centering the origin makes the ScaleBounceListener scale the image around its middle,
        // not its corner.
        btnGo.setOrigin(btnGo.getWidth() / 2, btnGo.getHeight() / 2);
        this.el.addActor(btnGo);
        btnGo.addListener(new ScaleBounceListener(new StartLevelCallback(this)));

        // All three stars share one style: star2 when unchecked and star1 when checked. show()
        // sets the checked state from the score.
        ImageButtonStyle style = new ImageButtonStyle();
        style.up = atlasComponent.createDrawable("Game", "star2");
        style.checked = atlasComponent.createDrawable("Game", "star1");
        this.starLeft = new Table();
        this.starMiddle = new Table();
        this.starRight = new Table();
        this.starLeft.add(this.starLeftButton = new ImageButton(style));
        this.starMiddle.add(this.starMiddleButton = new ImageButton(style));
        this.starRight.add(this.starRightButton = new ImageButton(style));
        // Tables only apply rotation to their children when transform is enabled, so the rotated
        // side stars need it.
        this.starLeft.setTransform(true);
        this.starLeft.setPosition(152, 555);
        this.starLeft.setRotation(-130);
        this.starMiddle.setTransform(true);
        this.starMiddle.setPosition(242, 575);
        this.starRight.setTransform(true);
        this.starRight.setPosition(330, 555);
        this.starRight.setRotation(125);

        this.el.addActor(this.starLeft);
        this.el.addActor(this.starMiddle);
        this.el.addActor(this.starRight);

        // The stars are display only. Disabling touch stops taps from toggling the checked state
        // that show() set.
        this.starLeftButton.setTouchable(Touchable.disabled);
        this.starMiddleButton.setTouchable(Touchable.disabled);
        this.starRightButton.setTouchable(Touchable.disabled);

        this.levelScore = atlasComponent.createFont("SMF", 210, 365);
        this.el.addActor(this.levelScore);
        this.starsNum = atlasComponent.createFont("SSF", 210, 440);
        this.el.addActor(this.starsNum);
        this.scoreNum = atlasComponent.createFont("SSF", 210, 405);
        this.el.addActor(this.scoreNum);
        this.levelScore.setAlignment(Alignment2.LEFT);
        this.starsNum.setAlignment(Alignment2.LEFT);
        this.scoreNum.setAlignment(Alignment2.LEFT);

        bg.addActor(this.el);
        // Added to el last, so it draws above the other panel actors. It stays hidden until show()
        // finds a new best score.
        this.el.addActor(this.recordImage);
        this.recordImage.setPosition(318, 530);

        this.stage.addActor(bg);

        // Separate root-level container, so the total button and its title slide independently of
        // the panel.
        this.inner2 = new Table();
        this.stage.addActor(this.inner2);
        this.inner2.addActor(pauseBtn);
        this.inner2.setPosition(0, 0);
        this.pauseBtn.setPosition(soundX, soundY);
        this.pauseBtn.setOrigin(this.pauseBtn.getWidth() / 2, this.pauseBtn.getHeight() / 2);
        this.pauseBtn.addListener(new ScaleBounceListener(new ShopCallback(this)));

        this.title = atlasComponent.copyLabel("SSF");
        this.inner2.addActor(title);
        this.title.setPosition(288, 138);
        this.title.setAlignment(Alignment2.CENTER);
    }

    @Override
    public void show() {
        // The flags are reset on every show, because the same instance is reused for each result.
        // Clearing input blocks button taps until EnterAnimation restores it.
        this.animateBack = false;
        this.exiting = false;
        Gdx.input.setInputProcessor(null);
        if (MainGame.listener != null) {
            MainGame.listener.onScreenTransition();
        }

        this.el.clearActions();
        // The moveTo target reads el's current position before the next statements lift it to y
        // 610. The panel therefore drops back to its layout spot over 0.5 s, waits 0.6 s, then
        // runs EnterAnimation.
        this.el.addAction(Actions.sequence(Actions.moveTo(this.el.getX(), this.el.getY(), 0.5f, Interpolation.swingOut),
                Actions.delay(0.6f),
                Actions.run(new EnterAnimation(this))));

        this.el.setPosition(this.el.getX(), 610);
        // inner2 is moved to y -80 just below, so this action slides it up to 0 over 0.5 s.
        this.inner2.addAction(Actions.moveTo(0, 0, 0.5f, null));

        // The buttons are parked below the screen at y -150, with home 220 to the left and next
        // 220 to the right. render later slides them to their homeX, nextX and retryX positions at
        // y. Retry starts hidden and is parked at nextX.
        this.homeButton.setPosition(homeX - 220, -150);
        this.tryButton.setPosition(nextX + 220, -150);
        this.tryAgain.setPosition(nextX, -150);
        this.tryAgain.setVisible(false);

        inner2.setPosition(0, -80);

        // Best scores are stored per level under the level name at slot levelIndex - 1. For
        // example, level 3 reads bm[2].
        int[] bm = GameSettings.getInstance().getArray(this.name);
        int score = RoundStats.getScore();
        if (bm != null && bm.length >= this.levelIndex) {
            scoreNum.setValue(bm[this.levelIndex - 1], false);
            // Example: stored best 900, score 1200 and a pass. The code stores 1200, stores the
            // star count under name + "star", and shows the record badge because the old best was
            // above 0. On a first clear with a best of 0, no badge appears. A failed round never
            // writes.
            if (score > bm[this.levelIndex - 1] && this.animateButtons) {
                GameSettings.getInstance().setArrayValue(this.name, levelIndex - 1, score);
                GameSettings.getInstance().setArrayValue(this.name + "star", levelIndex - 1, this.levelInfo.starFor(score));
                if (bm[levelIndex - 1] > 0) {
                    this.recordImage.setVisible(true);
                }
            } else {
                this.recordImage.setVisible(false);
            }
        }
        if (scoreNum.getMaxValue() < 0) {
            scoreNum.setValue(0, false);
        }

        // The label is first set to 0 without the flag, then to the score with it. render restarts
        // this count and waits for isFinished before counting the gold.
        this.starsNum.setValue(0, false);
        this.starsNum.setValue(score, true);


        // The buttons persist across rounds, so all three are cleared first. Each star is then
        // checked on its own when the score reaches its threshold. With thresholds 100, 200 and
        // 300, a score of 250 checks the left and middle stars. Only the left star gets the
        // highlight actions.
        this.starLeftButton.setChecked(false);
        this.starMiddleButton.setChecked(false);
        this.starRightButton.setChecked(false);
        if (score >= this.levelInfo.getStar1Score()) {
            this.starLeftButton.setChecked(true);
            this.starLeftButton.addAction(Actions.highlight());
            this.starLeftButton.getImage().addAction(Actions.highlight());
        }
        if (score >= this.levelInfo.getStar2Score()) {
            this.starMiddleButton.setChecked(true);
        }
        if (score >= this.levelInfo.getStar3Score()) {
            this.starRightButton.setChecked(true);
        }

        // The label first shows the old gold total. The award is the rate times the score,
        // truncated by the int cast: rate 0.5 and score 1235 give 617. The label is then set to
        // the new total with the flag, which render counts after the score.
        levelScore.setValue(GameSettings.getInstance().getGold(), false);
        float ratio = LevelManager.getInstance().getCurrent().getGoldRate();
        GameSettings.getInstance().addGold((int) (ratio * score));
        levelScore.setValue(GameSettings.getInstance().getGold(), true);

        // Passing the highest open level when it is 10, 20 or 30 opens stage 1, 2 or 3. Any other
        // level changes nothing.
        if (levelIndex == lastLevel && this.animateButtons) {
            if (lastLevel == 10) {
                GameSettings.getInstance().setLastOpenStage(1);
            } else if (lastLevel == 20) {
                GameSettings.getInstance().setLastOpenStage(2);
            } else if (lastLevel == 30) {
                GameSettings.getInstance().setLastOpenStage(3);
            }

        }
    }


    @Override
    public void render(float delta) {
        if (this.exiting) {
            this.transition.render(delta);
        } else {
            this.stage.act(delta);
            // This block runs every frame while animateBack is set. Each isFinished check holds
            // the next step until the previous count is done.
            if (animateBack) {
                MainGame.sound.playIfIdle(21);

                // count the score up first, then the gold, then bring the buttons in
                starsNum.restartCount();
                if (starsNum.isFinished()) {
                    levelScore.restartCount();
                }

                if (levelScore.isFinished()) {
                    // Clearing the flag here makes the button slide-in happen once, so actions
                    // don't stack on later frames. Each button waits 0.1 s, then moves for 0.2 s.
                    animateBack = false;
                    homeButton.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(homeX, y, 0.2f, null)));
                    tryButton.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(nextX, y, 0.2f, null)));
                    tryAgain.setVisible(true);
                    tryAgain.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(retryX, y, 0.2f, null)));
                }
            }
            this.stage.draw();
        }
    }

    /**
     * The index is 1-based, since show() reads slot levelIndex - 1.
     */
    public void setLevelIndex(int index) {
        this.levelIndex = index;
    }

    public void setLevelInfo(LevelStats levelInfo) {
        this.levelInfo = levelInfo;
    }

    public void setTransition(ShopScreen transition) {
        this.transition = transition;
    }

    public void setLevelName(String name) {
        this.name = name;
    }

    /**
     * Must be called after setLevelName and before show(). It reads the name-keyed array, and
     * show() and render depend on animateButtons and the button x values set here. The title shows
     * the sum of the stored values under the level name.
     */
    public void setProgressEnabled(boolean saveProgress) {
        int value = GameSettings.getInstance().sumArray(this.name);
        title.setValue(value, false);
        this.animateButtons = saveProgress;
        if (this.animateButtons) {
            MainGame.sound.play(28);
            this.btnBegin.setVisible(true);
            this.gameOver.setVisible(false);
            this.starLeftButton.setVisible(true);
            this.starMiddleButton.setVisible(true);
            this.starRightButton.setVisible(true);
            this.levelScore.setPosition(200, 376);
            this.starsNum.setPosition(200, 451);
            this.scoreNum.setPosition(200, 416);
            this.tryButton.setVisible(true);
            // Pass layout: success art, stars and the next button, with retry between home and
            // next.
            homeX = 90.0f;
            nextX = 307.0f;
            retryX = 197.0f;
        } else {
            MainGame.sound.play(27);
            // Fail layout: the next button is hidden, so home and retry spread out to 120 and 280.
            homeX = 120.0f;
            nextX = 307.0f;
            retryX = 280.0f;
            this.tryButton.setVisible(false);
            this.btnBegin.setVisible(false);
            this.gameOver.setVisible(true);
            this.starLeftButton.setVisible(false);
            this.starMiddleButton.setVisible(false);
            this.starRightButton.setVisible(false);
            this.levelScore.setPosition(210, 375);
            this.starsNum.setPosition(210, 450);
            this.scoreNum.setPosition(210, 415);
        }
    }

    @Override
    public void hide() {

    }

    public void setScoreValue(int value) {
        this.scoreValue = value;
    }

    @Override
    public void pause() {

    }

    public void setLastLevel(int i) {
        this.lastLevel = i;
    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        this.stage.dispose();
    }

    /**
     * Reverses StartLevelCallback: render goes back to drawing the stage, and the stage takes
     * input again.
     */
    public void onReturn() {
        this.exiting = false;
        Gdx.input.setInputProcessor(this.stage);
    }
}
