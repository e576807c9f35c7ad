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

public final class LevelScreen implements com.badlogic.gdx.z {
    private int lastLevel;
    private LevelStats levelInfo;
    private int levelIndex;
    private String name;
    private float y = 250.0f;
    private float homeX = 90.0f;
    private float nextX = 307.0f;
    private float soundX = 73.0f;
    private float soundY = 110.0f;
    private float retryX = 197.0f;
    GameController controller;
    com.badlogic.gdx.f.a.j stage;
    ShopScreen transition;
    private com.badlogic.gdx.f.a.b.e recordImage;
    private com.badlogic.gdx.f.a.b.v el;
    private com.badlogic.gdx.f.a.b.f tryAgain;
    private com.badlogic.gdx.f.a.b.e gameOver;
    boolean exiting = false;
    boolean animateBack = false;
    private boolean animateButtons = true;
    private float scoreValue = 0;
    private com.badlogic.gdx.f.a.b.f homeButton;
    private com.badlogic.gdx.f.a.b.e btnBegin;
    private com.badlogic.gdx.f.a.b.f tryButton;
    private com.badlogic.gdx.f.a.b.e pauseBtn;
    com.badlogic.gdx.f.a.b.v starLeft;
    com.badlogic.gdx.f.a.b.v starMiddle;
    com.badlogic.gdx.f.a.b.v starRight;
    com.badlogic.gdx.f.a.b.f starLeftButton;
    com.badlogic.gdx.f.a.b.f starMiddleButton;
    com.badlogic.gdx.f.a.b.f starRightButton;
    private NumberLabel levelScore;
    private NumberLabel starsNum;
    private NumberLabel scoreNum;
    private com.badlogic.gdx.f.a.b.v inner2;
    private NumberLabel title;

    public LevelScreen(GameController controller, AtlasLoader atlasComponent) {
        this.controller = controller;
        this.stage = new com.badlogic.gdx.f.a.j(480f, 800f, false);

        com.badlogic.gdx.f.a.b.v bg = new com.badlogic.gdx.f.a.b.v();
        bg.a(atlasComponent.createSpriteImage("BackBlack"));
        bg.a(0, 0, 480, 800);

        this.pauseBtn = atlasComponent.createImage("Game", "total");

        this.el = new com.badlogic.gdx.f.a.b.v();

        this.btnBegin = atlasComponent.createScaledImage("Game", "success", 42, 224);
        this.el.b(btnBegin);

        this.gameOver = atlasComponent.createScaledImage("Game", "falled", 42, 224);
        this.el.b(gameOver);

        this.homeButton = new com.badlogic.gdx.f.a.b.f(atlasComponent.createDrawable("Game", "home1"), atlasComponent.createDrawable("Game", "home2"));
        this.el.b(homeButton);
        this.homeButton.a(homeX, y);
        this.homeButton.a(new HomeClickListener(this));

        this.tryButton = new com.badlogic.gdx.f.a.b.f(atlasComponent.createDrawable("Game", "next1"), atlasComponent.createDrawable("Game", "next2"));
        this.el.b(tryButton);
        this.tryButton.a(nextX, y);
        this.tryButton.a(new NextClickListener(this));

        this.recordImage = atlasComponent.createImage("Game", "record");
        this.recordImage.a(false);

        this.tryAgain = new com.badlogic.gdx.f.a.b.f(atlasComponent.createDrawable("Game", "retry1"), atlasComponent
                .createDrawable("Game", "retry2"));
        this.el.b(tryAgain);
        this.tryAgain.a(retryX, y);
        this.tryAgain.a(new RetryClickListener(this));

        com.badlogic.gdx.f.a.b.e btnGo = new com.badlogic.gdx.f.a.b.e(atlasComponent.getSprite("Game", "shop"));
        btnGo.a(345, 350);
        btnGo.d(btnGo.j() / 2, btnGo.k() / 2);
        this.el.b(btnGo);
        btnGo.a(new ScaleBounceListener(new StartLevelCallback(this)));

        com.badlogic.gdx.f.a.b.g style = new com.badlogic.gdx.f.a.b.g();
        style.a = atlasComponent.createDrawable("Game", "star2");
        style.d = atlasComponent.createDrawable("Game", "star1");
        this.starLeft = new com.badlogic.gdx.f.a.b.v();
        this.starMiddle = new com.badlogic.gdx.f.a.b.v();
        this.starRight = new com.badlogic.gdx.f.a.b.v();
        this.starLeft.d(this.starLeftButton = new com.badlogic.gdx.f.a.b.f(style));
        this.starMiddle.d(this.starMiddleButton = new com.badlogic.gdx.f.a.b.f(style));
        this.starRight.d(this.starRightButton = new com.badlogic.gdx.f.a.b.f(style));
        this.starLeft.b(true);
        this.starLeft.a(152, 555);
        this.starLeft.f(-130);
        this.starMiddle.b(true);
        this.starMiddle.a(242, 575);
        this.starRight.b(true);
        this.starRight.a(330, 555);
        this.starRight.f(125);

        this.el.b(this.starLeft);
        this.el.b(this.starMiddle);
        this.el.b(this.starRight);

        this.starLeftButton.a(com.badlogic.gdx.f.a.l.disabled);
        this.starMiddleButton.a(com.badlogic.gdx.f.a.l.disabled);
        this.starRightButton.a(com.badlogic.gdx.f.a.l.disabled);

        this.levelScore = atlasComponent.createFont("SMF", 210, 365);
        this.el.b(this.levelScore);
        this.starsNum = atlasComponent.createFont("SSF", 210, 440);
        this.el.b(this.starsNum);
        this.scoreNum = atlasComponent.createFont("SSF", 210, 405);
        this.el.b(this.scoreNum);
        this.levelScore.setAlignment(Alignment2.LEFT);
        this.starsNum.setAlignment(Alignment2.LEFT);
        this.scoreNum.setAlignment(Alignment2.LEFT);

        bg.b(this.el);
        this.el.b(this.recordImage);
        this.recordImage.a(318, 530);

        this.stage.a(bg);

        this.inner2 = new com.badlogic.gdx.f.a.b.v();
        this.stage.a(this.inner2);
        this.inner2.b(pauseBtn);
        this.inner2.a(0, 0);
        this.pauseBtn.a(soundX, soundY);
        this.pauseBtn.d(this.pauseBtn.j() / 2, this.pauseBtn.k() / 2);
        this.pauseBtn.a(new ScaleBounceListener(new ShopCallback(this)));

        this.title = atlasComponent.copyLabel("SSF");
        this.inner2.b(title);
        this.title.a(288, 138);
        this.title.setAlignment(Alignment2.CENTER);
    }

    @Override
    public void a() {
        this.animateBack = false;
        this.exiting = false;
        com.badlogic.gdx.h.d.setInputProcessor(null);
        if (MainGame.listener != null) {
            MainGame.listener.onScreenTransition();
        }

        this.el.b();
        this.el.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a((float) this.el.h(), this.el.i(), 0.5f, com.badlogic.gdx.math.d.F),
                com.badlogic.gdx.f.a.a.a_2.a(0.6f),
                com.badlogic.gdx.f.a.a.a_2.a(new EnterAnimation(this))));

        this.el.a(this.el.h(), 610);
        this.inner2.a(com.badlogic.gdx.f.a.a.a_2.a(0, 0, 0.5f, null));

        this.homeButton.a(homeX - 220, -150);
        this.tryButton.a(nextX + 220, -150);
        this.tryAgain.a(nextX, -150);
        this.tryAgain.a(false);

        inner2.a(0, -80);

        int[] bm = GameSettings.getInstance().getArray(this.name);
        int score = RoundStats.getScore();
        if (bm != null && bm.length >= this.levelIndex) {
            scoreNum.setValue(bm[this.levelIndex - 1], false);
            if (score > bm[this.levelIndex - 1] && this.animateButtons) {
                GameSettings.getInstance().setArrayValue(this.name, levelIndex - 1, score);
                GameSettings.getInstance().setArrayValue(this.name + "star", levelIndex - 1, this.levelInfo.starFor(score));
                if (bm[levelIndex - 1] > 0) {
                    this.recordImage.a(true);
                }
            } else {
                this.recordImage.a(false);
            }
        }
        if (scoreNum.getMaxValue() < 0) {
            scoreNum.setValue(0, false);
        }

        this.starsNum.setValue(0, false);
        this.starsNum.setValue(score, true);


        this.starLeftButton.c(false);
        this.starMiddleButton.c(false);
        this.starRightButton.c(false);
        if (score >= this.levelInfo.getStar1Score()) {
            this.starLeftButton.c(true);
            this.starLeftButton.a(Actions.highlight());
            this.starLeftButton.F().a(Actions.highlight());
        }
        if (score >= this.levelInfo.getStar2Score()) {
            this.starMiddleButton.c(true);
        }
        if (score >= this.levelInfo.getStar3Score()) {
            this.starRightButton.c(true);
        }

        levelScore.setValue(GameSettings.getInstance().getGold(), false);
        float ratio = LevelManager.getInstance().getCurrent().getGoldRate();
        GameSettings.getInstance().addGold((int) (ratio * score));
        levelScore.setValue(GameSettings.getInstance().getGold(), true);

        if (levelIndex == lastLevel && this.animateButtons) {
            if (lastLevel == 10) {
                GameSettings.getInstance().setMode(1);
            } else if (lastLevel == 20) {
                GameSettings.getInstance().setMode(2);
            } else if (lastLevel == 30) {
                GameSettings.getInstance().setMode(3);
            }

        }
    }


    @Override
    public void a(float delta) {
        if (this.exiting) {
            this.transition.a(delta);
        } else {
            this.stage.a(delta);
            if (animateBack) {
                MainGame.sound.playIfIdle(21);

                // count the score up first, then the gold, then bring the buttons in
                starsNum.restartCount();
                if (starsNum.isFinished()) {
                    levelScore.restartCount();
                }

                if (levelScore.isFinished()) {
                    animateBack = false;
                    homeButton.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(0.1f), com.badlogic.gdx.f.a.a.a_2.a(homeX, y, 0.2f, null)));
                    tryButton.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(0.1f), com.badlogic.gdx.f.a.a.a_2.a(nextX, y, 0.2f, null)));
                    tryAgain.a(true);
                    tryAgain.a(com.badlogic.gdx.f.a.a.a_2.a(com.badlogic.gdx.f.a.a.a_2.a(0.1f), com.badlogic.gdx.f.a.a.a_2.a(retryX, y, 0.2f, null)));
                }
            }
            this.stage.a();
        }
    }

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

    public void setProgressEnabled(boolean saveProgress) {
        int value = GameSettings.getInstance().sumArray(this.name);
        title.setValue(value, false);
        this.animateButtons = saveProgress;
        if (this.animateButtons) {
            MainGame.sound.play(28);
            this.btnBegin.a(true);
            this.gameOver.a(false);
            this.starLeftButton.a(true);
            this.starMiddleButton.a(true);
            this.starRightButton.a(true);
            this.levelScore.a(200, 376);
            this.starsNum.a(200, 451);
            this.scoreNum.a(200, 416);
            this.tryButton.a(true);
            homeX = 90.0f;
            nextX = 307.0f;
            retryX = 197.0f;
        } else {
            MainGame.sound.play(27);
            homeX = 120.0f;
            nextX = 307.0f;
            retryX = 280.0f;
            this.tryButton.a(false);
            this.btnBegin.a(false);
            this.gameOver.a(true);
            this.starLeftButton.a(false);
            this.starMiddleButton.a(false);
            this.starRightButton.a(false);
            this.levelScore.a(210, 375);
            this.starsNum.a(210, 450);
            this.scoreNum.a(210, 415);
        }
    }

    @Override
    public void b() {

    }

    public void setScoreValue(int value) {
        this.scoreValue = value;
    }

    @Override
    public void c() {

    }

    public void setLastLevel(int i) {
        this.lastLevel = i;
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        this.stage.dispose();
    }

    public void onReturn() {
        this.exiting = false;
        com.badlogic.gdx.h.d.setInputProcessor(this.stage);
    }
}
