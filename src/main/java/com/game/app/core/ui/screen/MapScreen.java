/*
 * World-map stage picker on a 480x800 scene2d Stage: four stage-select screens share one shop,
 * four toggle images mark the regions, and a pointer with a pulsing prompt and a star label shows
 * the selection. Index i of nodes, of the toggles and of stage1 to stage4 all refer to the same
 * stage. A toggled node counts as locked. NodeClickListener sends taps on unlocked nodes to
 * onNodeTouched, which moves the pointer there. If the pointer already stands on that node,
 * onNodeTouched instead fades out backSprite and lets ScreenChangeTask open the stage. The back
 * button hides backSprite, whose onHide runs BackAction.
 */
package com.game.app.core.ui.screen;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.Screen;
import com.game.actors.ActionFactory;
import com.game.actors.AtlasLoader;
import com.game.actors.FadeGroup;
import com.game.actors.GameSettings;
import com.game.actors.GlyphLabel;
import com.game.actors.ScaleBounceListener;
import com.game.actors.ValueHolder;
import com.app.shop.LevelSelectScreen;
import com.app.shop.ShopScreen;
import com.app.shop.ToggleButton;
import com.game.app.core.ui.main.MainGame;

import java.util.ArrayList;

public final class MapScreen implements Screen
{
	MainGame game = null;
		
	private ShopScreen shopScreen;
	LevelSelectScreen stage1;
	LevelSelectScreen stage2;
	LevelSelectScreen stage3;
	LevelSelectScreen stage4;
	
	ToggleButton forestNode;
	ToggleButton desertNode;
	ToggleButton iceNode;
	ToggleButton cloudNode;
	
	/**
	 * Hit circles of radius 100 in stage order, and show indexes them by stage number, so the
	 * order must match stage1 to stage4 and the toggles.
	 */
	ArrayList<Circle> nodes = new ArrayList<Circle>();
	
	/**
	 * A single shared task: onNodeTouched stores the chosen stage screen in it before each
	 * fade-out.
	 */
	ValueHolder changeTask = new ScreenChangeTask(this);
	
	private Image pointer;
	private Image prompt;
	private Image backButton;
	
	private int lastStage = 0;
	/**
	 * Set from outside through setPending. Show only slides toward a newly opened stage while it
	 * is true, then clears it.
	 */
	private boolean pending = false;
	
	private GlyphLabel label;

	private Stage stage;
	
	
	FadeGroup backSprite;
	
	public MapScreen(MainGame screen,AtlasLoader assets)
	{
		this.game = screen;		
	
		stage = new Stage(480,800,false);
		// All four stage-select screens receive this same ShopScreen instance.
		shopScreen = new ShopScreen(assets);
		stage1 = new LevelSelectScreen(1,game,this,"stage1",10,0,assets,shopScreen);
		stage2 = new LevelSelectScreen(2,game,this,"stage2",20,10,assets,shopScreen);
		stage3 = new LevelSelectScreen(3,game,this,"stage3",30,30,assets,shopScreen);
		stage4 = new LevelSelectScreen(4,game,this,"stage4",40,60,assets,shopScreen);

		

		Image background = new Image(assets.createSpriteImage("Mode"));

		forestNode = new ToggleButton(assets.createDrawable("MS","forest"),assets.createDrawable("MS","forest"));
		desertNode = new ToggleButton(assets.createDrawable("MS","desert1"),assets.createDrawable("MS", "desert2"));
		iceNode = new ToggleButton(assets.createDrawable("MS", "ice1"),assets.createDrawable("MS","ice2"));
		cloudNode = new ToggleButton(assets.createDrawable("MS","cloud1"),assets.createDrawable("MS","cloud2"));
		
		pointer = new Image(assets.createDrawable("MS","point"));
		prompt = new Image(assets.createDrawable("MS", "prompt"));
		backButton = new Image(assets.createDrawable("MS","back"));
		backButton.setPosition(30,730);
		backButton.setOrigin(backButton.getWidth()/2,backButton.getHeight()/2);
		

		background.setBounds(0, 0, 480, 800);
		forestNode.setBounds(21, 122, 374, 285);
		desertNode.setBounds(198, 235, 282, 263);
		// Desert, ice and cloud start toggled, so clicks on them are ignored until show untoggles
		// them. Forest uses one drawable for both states.
		desertNode.setToggled(true);
		iceNode.setBounds(12,376, 300, 253);
		iceNode.setToggled(true);
		cloudNode.setBounds(230,486,229,281);
		cloudNode.setToggled(true);
		
		pointer.setPosition(157,258);
		prompt.setPosition(148,248);
		prompt.setOrigin(prompt.getWidth()/2, prompt.getHeight()/2);
		nodes.add(new Circle(157,258,100));
		nodes.add(new Circle(354,389,100));
		nodes.add(new Circle(143,489,100));
		nodes.add(new Circle(332,630,100));
		
		// the pointer drops onto its node, the prompt under it pulses (ActionFactory, paired by shape)
		pointer.addAction(ActionFactory.dropIn(pointer));
		// One listener on the whole stage handles node taps by position, not one listener per
		// button.
		stage.addListener(new NodeClickListener(this));
		
		backButton.addListener(new ScaleBounceListener(new FinishCallback(this)));
		prompt.addAction(ActionFactory.pulse());
		
		label = assets.copySpriteFontExtra("test");
		label.setText("11/22", 100,100);
		
		// scene2d draws actors in the order they are added, so forest covers the other regions and
		// backSprite, added last, covers everything.
		stage.addActor(background);
		stage.addActor(cloudNode);
		stage.addActor(iceNode);
		stage.addActor(desertNode);
		stage.addActor(forestNode);
		
		stage.addActor(prompt);
		stage.addActor(pointer);
		stage.addActor(backButton);
		stage.addActor(label);
		
		backSprite = new FadeGroup(assets.getSprite("sprite","BackScreen"));
		stage.addActor(backSprite);
		// Hiding backSprite ends in game.onBack; showing it does nothing.
		backSprite.setOnHide(new BackAction(this));
		backSprite.setOnShow(new NoOpAction(this));
		
	}

	/**
	 * Shows the star summary for indexes 0 to 3; any other index leaves the text unchanged.
	 */
	private void placeLabel(int index)
	{
		switch(index)
		{
				
			case 0:
				label.setText(stage1.getStarSummary(), 1, 1);
				break;
				
				
			case 1:
				label.setText(stage2.getStarSummary(), 1, 1);
				break;
				
			case 2:
				label.setText(stage3.getStarSummary(), 1, 1);
				break;
			
			case 3:
				label.setText(stage4.getStarSummary(), 1, 1);
				break;

		}
	}
	
	/**
	 * Clearing actions first lets a new tap cut off a move still running. The label jumps at once
	 * to 20 left and 40 below the centre, so node (354,389) puts it at (334,349). After the delay
	 * the pointer glides there in 0.3 s and drops in, while the prompt moves to 10 units
	 * below-left and pulses again.
	 */
	private void movePointer(Circle point,float time,int index)
	{
		pointer.clearActions();
		
		placeLabel(index);
		label.moveGlyphs(point.x -20, point.y-40);
		pointer.addAction(Actions.sequence(Actions.delay(time),Actions.moveTo(point.x,point.y,0.3f,null),ActionFactory.dropIn(point.x,point.y)));
	
		prompt.clearActions();
		prompt.addAction(Actions.sequence(Actions.delay(time),Actions.moveTo(point.x-10,point.y-10,0.3f,null), ActionFactory.pulse()));
	}
	
	@Override
	public void show() 
	{
		backSprite.hideFade();
		Gdx.input.setInputProcessor(stage);
		
	
		// mode is the last open stage and old the selected one; old indexes nodes, so it must be 0
		// to 3.
		int mode = GameSettings.getInstance().getLastOpenStage();
		int old = GameSettings.getInstance().getSelectedStage();
		
		// Unlocks every node up to mode: mode 2 untoggles forest, desert and ice and leaves cloud
		// locked. Nothing here locks a node again.
		if(mode >= 0)
			forestNode.setToggled(false);
		
		if(mode > 0)
			desertNode.setToggled(false);
		
		if(mode >= 2)
			iceNode.setToggled(false);
		
		if(mode >= 3)
			cloudNode.setToggled(false);

		// The pointer first snaps to the selected node without a move, and may then be animated
		// away below.
		Circle pnode = nodes.get(old);
		pointer. clearActions();
		prompt.clearActions();
		placeLabel(old);
		label.moveGlyphs(pnode.x -20, pnode.y-40);
		pointer.setPosition(pnode.x,pnode.y);
		prompt.setPosition(pnode.x-10,pnode.y-10);
		pointer.addAction(ActionFactory.dropIn(pnode.x,pnode.y));
		prompt.addAction(ActionFactory.pulse());


		// a newly unlocked stage: slide the pointer over to it
		if(old != mode && pending && mode < 4)
		{
			movePointer(nodes.get(mode),0.33f,mode);
			GameSettings.getInstance().setSelectedStage(mode);
			pending = false;
		}

		lastStage = mode;
		  
	}

	@Override
	public void render(float delta) 
	{
		stage.act(delta);

		stage.draw();
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		// Only the Stage is disposed here; the images and the stage-select screens are left alone.
		stage.dispose();
	}

	/**
	 * A 5-unit circle at the pointer is tested against the touched node. If they overlap, the
	 * pointer is already there, so the tap opens the stage; otherwise the pointer moves almost at
	 * once. Example: with the pointer at (157,258), a tap on (354,389) is about 237 away, more
	 * than 105, so the pointer moves. Stage number minus one gives the label index.
	 */
	public void onNodeTouched(Circle position,LevelSelectScreen nextScreen)
	{
		
		Circle origin = new Circle(pointer.getX(),pointer.getY(),5);		
		if(Intersector.overlaps(position, origin))
		{
			changeTask.setValue(nextScreen);
			backSprite.fadeOutThen(changeTask);
			MainGame.sound.play(18);
		}
		else
			movePointer(position,0.01f,nextScreen.getStageNumber()-1);
	}
	
	public void setPending(boolean t)
	{
		pending = t;
	}
}
