/*
 * Aims, loads and launches balls from a movable caster, then resolves each shot against effect
 * particles and applies the effect named by the particle it hits. Touch drags turn or slide the
 * caster, touch-down launches the loaded ball, update advances the tweens and the ball in flight
 * each frame, and render draws according to the current SpellState. The state field, the busy flag
 * and the shared position and angle tie these together: tweens run on the caster's own
 * TweenManager, and the listener callbacks clear busy or restore the sprite when they finish.
 * setAtlas must precede setCurrentLevel, and the ball manager, camera, sound listener and effect
 * manager must be set before update, render or firing run.
 */
package com.d.frog.level;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.MathUtils;
import com.game.actors.AtlasLoader;
import com.game.actors.EffectManager;
import com.game.actors.RenderUtils;
import com.game.actors.TargetedActor;
import com.game.app.core.play.ball.Ball;
import com.game.app.core.play.ball.PropType;
import com.game.chain.BallManager;
import com.game.chain.ChainController;
import com.game.chain.LevelLayer;
import com.game.paint.LevelPainter;
import com.game.app.core.logic.sound.SoundEventListener;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.graphics.Camera;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

public class SpellCaster {
	/**
	 * Static, so every caster shares these radii, and setCurrentLevel overwrites them with the
	 * base value plus the level offset.
	 */
	private static int arrowRange=50;
	private static int aimOffset=-38;
	private static int fireRadius=28;
	private static int bombRadius=32;
	private BallManager ballManager;
	private float angle=0.0f;
	/**
	 * Holds the ball in flight; a new shot is only launched while it is empty, and update and
	 * render only read index 0.
	 */
	private ArrayList<Ball> activeBalls=new ArrayList<Ball>(1);
	/**
	 * Index 0 is the ball on the caster and index 1 the next ball; the constructor fills both and
	 * later code only replaces entries, so both indices stay valid.
	 */
	private ArrayList<Ball> loadedBalls=new ArrayList<Ball>(2);
	private float posY;
	private float posX;
	
	/** Rotation offset */
	private float rotationOffset=90;
	/**
	 * Each of these holds x, y and angle in the layout written by computeOrbitPos.
	 */
	private float[] arrowPos=new float[3];
	private float[] lightPos=new float[3];
	private float[] firePos=new float[3];
	private float[] tmpPos=new float[3];
	private float[] aimPos=new float[3];

	private AtlasLoader effectAtlas;
	private Sprite fireSprite;
	private ArrayList<Sprite> ballsList=new ArrayList<Sprite>();
	
	private SpellState state=SpellState.normalState;
	private int arrowCount=0;
	private Circle hitBounds; 
	private Camera camera;
	private float shakeTime = 0;
	private Random random=new Random();
	
	/**
	 * Circles of radius 40 added by addTarget; with two or more, drags can jump between them and
	 * performFlourish tours them.
	 */
	private ArrayList<Circle> targets=new ArrayList<Circle>();
	/**
	 * When true the caster slides along one axis between two bounds instead of turning freely
	 * toward touches.
	 */
	private boolean boundsLimited=false;

	Sprite currentSprite;
	Sprite ballSprite;
	private Sprite nextSprite;
	private LevelPainter effectManager;
	private Animation aimAnimation;
	
	//flourish stuff
	boolean busy=false;
	private boolean locked=false;
	
	private Circle currentTarget;
	private float homeX;
	private float homeY;
	/**
	 * setRightBound uses minY to maxX as a vertical range and setLeftBound uses minX to maxY as a
	 * horizontal range, zeroing the other pair, so the "!=" tests elsewhere pick the axis.
	 * Example: posY 120 and setRightBound(300) give minY 120, maxX 300, minX and maxY 0, so the
	 * vertical tests fire.
	 */
	private float maxX=0;
	private float minY=0;
	private float maxY=0;
	private float minX=0;
	private SoundEventListener soundPlayer;

	/**
	 * In fireState, true shows the reticle; a touch sets it false, which starts the beam animation
	 * in render.
	 */
	boolean readyToFire=true;
	float lastArrowWidth=0;
	private Animation arrowAnimation;
	/**
	 * Animation clock for the fire shot, reset to 0 when the beam is triggered and advanced in
	 * render.
	 */
	float elapsed=0;
	private Level spellData;

	private boolean enabled=true;
	/**
	 * Reused by pickRandomSlot so picking a color allocates no new list.
	 */
	ArrayList<Integer> candidates = new ArrayList<Integer>(2);
	
	private static final float clampValue(float value, float min,
			float max) {
		if (value < min){
			value=min;
		} else if(value > max) {
			value=max;
		}
		return value;
	}
	
	/**
	 * Get rotated position vector for a given position and angle.
	 * @param posX Center X
	 * @param posY Center Y
	 * @param angle Angle
	 * @param radius Orbit radius
	 * @param output The new position and rotation angle outputed
	 */
	private static void computeOrbitPos(float posX, float posY, float angle, float radius,
			float output[]) {
		// Angle 0 points along -Y: with angle 0 and radius 10 the result is (posX, posY-10), and
		// angle 90 gives (posX+10, posY). A negative radius lands on the opposite side.
		output[1]=posY+MathUtils.sinDeg(angle-90)*radius;
		output[0]=posX+MathUtils.cosDeg(angle-90)*radius;
		output[2]=angle;
	}

	/**
	 * Place item on orbit for current position and angle.
	 * @param aimDistance Distance from center
	 * @param result Position and angle along orbit
	 */
	private void placeOnOrbit(float aimDistance,
			float result[]) {
		computeOrbitPos(posX, posY, angle,
				aimDistance, result);
	}
	
	/**
	 * True when any chain still holds the color; with no chains it returns false, so respawnBalls
	 * replaces the ball.
	 */
	private boolean isSlotHit(int color){		
		for(ChainController chain : ballManager.getChains()){
			if(chain.containsColor(color)) return true;
		}
		return false;
	}
	
	/**
	 * Takes one random ball's color from each non-empty chain, then picks among those, so each
	 * chain is equally likely whatever its length; with chains of 10 and 2 balls each chain wins
	 * half the time. Returns 0 when no chain has balls.
	 */
	private int pickRandomSlot() {
		candidates.clear();
		for (ChainController chain : ballManager.getChains()) {
			if(chain.getBallCount()>0){
				int index = random.nextInt(chain.getBallCount());
				int color = chain.getBallColor(index);
				candidates.add(color);
			}
		}
		return candidates.size() > 0 ? candidates.get(random.nextInt(candidates
				.size())) : 0;
	}
	
	private SpriteBatch batch;
	private TweenManager tweens;

	float rotationSpeed=0.0f;

	/**
	 * Both loaded balls start as color 0 and are replaced later by respawnBalls or by shots. The
	 * accessor is registered for the class, so all casters share it.
	 */
	public SpellCaster(){
		loadedBalls.add(ChainController.obtainBall(0).beginShrink());
		loadedBalls.add(ChainController.obtainBall(0).beginShrink());
		
		tweens=new TweenManager();
		
		Tween.registerAccessor(SpellCaster.class, new CasterAccessor());
		
		batch = new SpriteBatch(100);
	}
	
	private boolean isNotFiring() {
		return state != SpellState.fireState;
	}
	
	/**
	 * Perform whatever animation chain we have
	 */
	public final void performFlourish(){
		if(targets.size()>1){
			busy=true;
			Timeline seq=Timeline.createSequence();
			currentTarget=targets.get(0);
			for(int j=0; j<4; j++){
				for(int i=1; i<targets.size(); i++) {
					seq.push(Tween.to(this, 6, 0.33333334f)
							.ease(Back.OUT).target(targets.get(i).x, targets.get(i).y));
				}
				seq.push(Tween.to(this, 6, 0.33333334f)
						.ease(Back.OUT).target(targets.get(0).x, targets.get(0).y));
			}
			seq.start(tweens).setCallback(new ReleaseLockListener(this));
		}else if(boundsLimited){
			busy=true;
			Timeline seq=Timeline.createSequence();
			float x1=0,y1=0,x2=0,y2=0;
			// Horizontal slide: the endpoints are minX and maxY at the current height.
			if(minX!=maxY) {
				x1=y1=minX;
				y2=x2=maxY;
				y1=posY;y2=posY;
			}
			// Vertical slide: the endpoints are maxX and minY at the current X.
			if(minY!=maxX) {
				x1=x2=posX;
				y1=maxX;
				y2=minY;
			}
			// Three round trips of two 0.5-second hops, so the bounce lasts 3 seconds.
			for(int i=0; i<3;i++) {
				seq.push(Tween.to(this, 6, 0.5f)
						.ease(Back.OUT).target(x1, y1));
				seq.push(Tween.to(this, 6, 0.5f)
						.ease(Back.OUT).target(x2, y2));
			}
			seq.start(tweens).setCallback(new ReleaseBounceListener(this));
		}
	}
	
	/**
	 * Main update cycle, call on every frame.
	 * @param elapsed Time elapsed since last update
	 */
	public final void update(float elapsed){
		//advance tweens and the loaded ball's frame
		tweens.update(elapsed);		
		loadedBalls.get(0).advanceFrame(elapsed);
		
		// While the fire beam plays, flight handling is skipped and chains only pop the balls
		// already marked.
		boolean inHiddenState = state==SpellState.fireState&&!readyToFire;
		if(inHiddenState){
			//while the fire shot plays, only pop marked balls
			for(ChainController chain : ballManager.getChains()){			
				chain.popMarked();
			}
		}else{
			// The loop body runs once, for the single ball in flight at index 0.
			if(!activeBalls.isEmpty())
			for(int j=0; j <= 0; j++){
				//advance shooting ball
				Ball ball=activeBalls.get(j);
				
				ball.setFrameOffset(8);
				
				(ball).incrementProgress(1);
				//bounds
				if(!ball.isOutOfBounds()){
					ball.setPositionAndAngle(aimPos);
					ball.move(elapsed);
					//check particle collision
					LinkedList<TargetedActor> particles = EffectManager.getInstance(8).getParticles();
					for(int i=0; i<particles.size(); i++){
						TargetedActor targetedActor = particles.get(i);
						if((ball).intersects(targetedActor.getPosition())){
							targetedActor.markDone(true);
							targetedActor.getLinked().markDone(true);
							String dataLabel = targetedActor.getLabel();
							float effectX = targetedActor.getX();
							float effectY = targetedActor.getY();
							if(dataLabel.equals("MagicDye")){
								switchToArrow();
							}else if(dataLabel.equals("MagicLight")){
								ballManager.lightAll();
							}else if(dataLabel.equals("MagicDownFire")){
								effectManager.drawDownFire(ballManager);
							}else if(dataLabel.equals("MagicFire")){
								// Ignored during fireState; otherwise the loaded ball becomes a
								// fire ball for the next shot only, since handleTouchDown returns
								// fireBombState to normal.
								if(isNotFiring()) {
									soundPlayer.playFireCast();
									state = SpellState.fireBombState;
									loadedBalls.get(0).setProp(PropType.FireBall,true,-1);
									updateAim(false);
								}
							}else if(dataLabel.equals("MagicBack")){
								ballManager.setState(LevelLayer.BackState);
								effectManager.drawProp(PropType.BackProp, effectX, effectY);
								soundPlayer.playBackCast();
							}else if(dataLabel.equals("MagicStop")){
								ballManager.setState(LevelLayer.PauseState);
								effectManager.drawProp(PropType.PauseProp, effectX, effectY);
								soundPlayer.playStopCast();
							}else if(dataLabel.equals("MagicSlow")){
								ballManager.setState(LevelLayer.SlowState);
								effectManager.drawProp(PropType.SlowProp, effectX, effectY);
								soundPlayer.playSlowCast();
							}
							reset();
							break;
						}
					}
				}else{
					activeBalls.clear(); //drop them
				}
				
				// Chains are asked in order and the first one that returns true from handleTap
				// stops the loop.
				for(ChainController chain : ballManager.getChains()){
					if(chain.handleTap()){
						break;
					}
				}
			}
		}
	}
	
	public final void updateAim(boolean skipUpdate) {

		// With skipUpdate false the caster snaps back home on the free axis: unbounded it returns
		// to (homeX, homeY), a horizontal slide keeps X and restores Y, and a vertical slide keeps
		// Y and restores X.
		rotationOffset=0;
		if(!skipUpdate){
			if(!boundsLimited) {
				posY=homeY;
			}
			if(minX!=maxY) {
				posY=homeY;
			}else{
				posX=homeX;				
			}			
			RenderUtils.drawCenteredAt(currentSprite, posX,posY);
		}
		
		// The loaded ball sits on the orbit at a radius chosen by state. Example: angle 90 and
		// fireRadius 28 put it at (posX+28, posY) with angle 90+90=180.
		if(state==SpellState.arrowState) {
			placeOnOrbit(arrowRange, arrowPos);
		}else if(state==SpellState.fireBombState) {			
			placeOnOrbit(bombRadius, arrowPos);
			rotationOffset=90;
		}else if(state==SpellState.lightingState) {			
			placeOnOrbit(8, lightPos);			
		}else {
			placeOnOrbit(fireRadius, arrowPos);
			rotationOffset=90;
		}
		
		placeOnOrbit(200, firePos);
		arrowPos[2]+=rotationOffset;
		loadedBalls.get(0).placeSprites(arrowPos);
		
		// A radius of -10 places the next ball just behind the center, opposite the aim.
		placeOnOrbit(-10, arrowPos);
		//upcoming ball
		loadedBalls.get(1).placeSprites(arrowPos);
				
		//rotate caster body
		currentSprite.setRotation(angle);
		
		// The next-ball indicator goes 38 units behind the center, also opposite the aim.
		placeOnOrbit(aimOffset, arrowPos);
		
		RenderUtils.drawCenteredAt(nextSprite, arrowPos[0], arrowPos[1]);
		nextSprite.setRotation(arrowPos[2]);
	}
	
	
	/**
	 * Render this entity.
	 * @param post Sprite batches per ball type
	 * @param elapsed Time since last update
	 */
	public final void render(SpriteBatch[] post, float elapsed){
		batch.setProjectionMatrix(camera.combined);
		// triggerShake sets shakeTime to 10 and this counts it down by each frame's elapsed time.
		if(shakeTime > 0){
			shakeTime-=elapsed;
			batch.begin();
			batch.end();
		}
		switch(state){
			case fireState:{
				// The next ball is drawn first in its type's batch so the caster draws over it.
				Ball passenger = loadedBalls.get(1);
				//render passenger ball behind cannon
				post[passenger.getType()].begin();
				passenger.draw(post[passenger.getType()],0);
				post[passenger.getType()].end();
				
				batch.begin();
				
				this.elapsed+=elapsed;
				if(readyToFire){
					//reticule
					currentSprite.draw(batch);
					// Passing readyToFire as the looping flag keeps the reticle cycling while
					// waiting; it is a 128x64 frame centered on the caster and turned to match the
					// aim.
					Sprite reticle=(Sprite)aimAnimation.getKeyFrame(this.elapsed,readyToFire);
					lastArrowWidth=128;
					reticle.setSize(lastArrowWidth, 64);
					reticle.setOrigin(64,32);
					
					reticle.setPosition(posX-64, posY-32);
					reticle.setRotation(angle-90);
					reticle.draw(batch);
				}else{
					boolean done = arrowAnimation.isAnimationFinished(this.elapsed);
					if(!done){
						Sprite arrow=(Sprite)arrowAnimation.getKeyFrame(this.elapsed,false);
						// The origin at the left middle makes the beam extend from the caster
						// along the fire angle stored in aimPos.
						arrow.setOrigin(0,arrow.getHeight()/2);
						arrow.setPosition(posX, posY-arrow.getHeight()/2);
						arrow.setRotation(aimPos[2]-90);
						arrow.draw(batch);
					}else{
						// Once the beam finishes, render itself leaves fireState, going back to
						// arrowState if arrows remain and otherwise to normalState.
						state=SpellState.normalState;
						if(arrowCount > 0) {
							state=SpellState.arrowState;
						}
						updateAim(false);						
					}
					//cannon body
					currentSprite.draw(batch);
				}
				batch.end();
				break;
			}
			default:{
				//render effects
				batch.setProjectionMatrix(camera.combined);
				batch.begin();
					for(int i=0; i<ballsList.size(); i++){
						ballsList.get(i).draw(batch);
					}//cannon body
					currentSprite.draw(batch);
					nextSprite.draw(batch);
				batch.end();
				
				Ball projectile = loadedBalls.get(0);
				
				//ball
				if (projectile.isArrowBall() || projectile.isLightBall()) {
					batch.begin();
					loadedBalls.get(0).draw(batch,elapsed);
					batch.end();
				}else{					
					post[projectile.getType()].begin();
					loadedBalls.get(0).setFrameOffset(0);
					loadedBalls.get(0).drawEffect(post[projectile.getType()],elapsed,false);					
					post[projectile.getType()].end();
				}
				
				if(!activeBalls.isEmpty()){
					// ball in flight
					Ball ball = activeBalls.get(0);
					post[ball.getType()].begin();
					ball.drawEffect(post[ball.getType()],elapsed, false);
					post[ball.getType()].end();
				}
				break;
			}			
		}		
	}

	/**
	 * Is the player in aim cone of a particular ball.
	 * @param ball Current ball on screen
	 * @return Whether is in aiming cone (for auto-aim)
	 */
	public final boolean isInAimCone(Ball ball) {
		float xd=ball.getPosX()-posX;
		float yd=ball.getPosY()-posY;
		// Uses the same +90 convention as the aim angle, so the result compares directly with
		// aimPos[2].
		float angle360=(MathUtils.atan2(yd, xd)*180/(float)Math.PI+90);
		float diffAngle=aimPos[2]-angle360; 
		
		// The cone narrows with distance: at 300 units it is 15 - sqrt(10), about 11.8 degrees
		// either side, and beyond about 1423 units it is negative, so nothing matches. The
		// difference is not wrapped into ±180.
		float colorCone=15-(float)Math.sqrt((xd*xd+yd*yd)/9000.0f);
		//is in cone
		return (diffAngle<=colorCone&&diffAngle>=-colorCone);
	}

	/**
	 * Get next active ball.
	 * @return Active ball.
	 */
	public final Ball getCurrentBall() {
		// Null when no ball is in flight.
		return activeBalls.isEmpty()?null:activeBalls.get(0);
	}
	
	/**
	 * Sets the value and moves the caster by it along the aim direction.
	 * @param speed Distance to move, may be positive or negative
	 */
	public final void setRotationSpeed(float speed) {
		rotationSpeed=speed;
		
		// Moves along the aim direction by speed, so at angle 90 a speed of -3 shifts the caster 3
		// units toward -X. updateAim(true) then skips the snap home.
		computeOrbitPos(posX, posY, angle, speed, tmpPos);
		
		posX=tmpPos[0];
		posY=tmpPos[1];

		RenderUtils.drawCenteredAt(currentSprite, tmpPos[0], tmpPos[1]);
		updateAim(true);
	}

	/**
	 * Add a target to focus.
	 * @param x Target X
	 * @param y Target Y
	 */
	public final void addTarget(float x, float y) {
		// Every target is a radius-40 circle; a second target turns off bounded sliding and
		// currentTarget stays the first one added.
		targets.add(new Circle(x, y,40));
		if(targets.size()>1){
			boundsLimited=false;
		}
		currentTarget=targets.get(0);
	}

	/**
	 * Turn or move the caster toward a touch location.
	 * @param touch Touch location
	 */
	public final void handleTouchDrag(Vector3 touch) {
		if(boundsLimited) {
			// Vertical slide: the caster faces 90 or -90 depending on which side the touch is, and
			// Y is clamped to minY..maxX.
			if(minY!=maxX) {
				if(touch.x < posX) {
					angle=-90;
				}else{
					angle=90;
				}
				float touchY=touch.y;
				if(touchY>=minY&&touchY<=maxX) {
					posY=touch.y;
				}else{
					if(touch.y>maxX) {
						posY=maxX;
					}
					if(touch.y<minY) {
						posY=minY;
					}
				}
			}
			// Horizontal slide: X is clamped to minX..maxY and the angle is left alone.
			if(maxY!=minX) {
				float touchX=touch.x;
				if(touchX>=minX&&touchX<=maxY) {
					posX=touch.x;
				}else{
					if(touch.x>maxY) {
						posX=maxY;
					}
					if(touch.x<minX) {
						posX=minX;
					}
				}
			}
		}else{
			if(targets.size()>1) {
				for(int i=0; i<targets.size(); i++) {
					// Tapping within a target other than the current one starts a 1/3-second jump
					// there, sets busy and returns without re-aiming.
					if(currentTarget!=targets.get(i)) {
						float xd=targets.get(i).x-touch.x;
						float yd=targets.get(i).y-touch.y;
						if((float)Math.sqrt(yd*yd+xd*xd)<=targets.get(i).radius) {
							//jump to the tapped target
							currentTarget=targets.get(i);
							busy=true;
							Tween.to(this, 6, 0.33333334f).ease(Back.OUT)
								.target(targets.get(i).x, targets.get(i).y)
								.setCallback(new ReleaseTargetListener(this)).start(tweens);
							return;
						}
					}
				}
			}
			// Adds 90 to match computeOrbitPos: a touch straight above gives atan2 90, so angle
			// 180, which aims at (posX, posY+r), toward the touch.
			angle=MathUtils.atan2(touch.y-posY, touch.x-posX)*180.0f/3.1415927f+90.0f;
		}
		updateAim(false);
	}
	
	/**
	 * Launch ball at location.
	 * @param vector Touch location
	 */
	public final void handleTouchDown(Vector3 vector) {
		//ball not launching and reloading is done
		if (!busy) {
			// Fires only when no tween holds busy, the ball manager is ready, nothing is in flight
			// and shooting is enabled.
			if (ballManager.isReady()) {
				if (activeBalls.isEmpty() && enabled) {
					if(boundsLimited) {
						// Clamps the caller's vector in place onto the sliding range.
						if(minX!=maxY) {
							vector.x=clampValue(vector.x, minX, maxY);
						}
						if(minY!=maxX) {
							vector.y=clampValue(vector.y, minY, maxX);
						}
					}
					//fire button emulation
					if(state==SpellState.fireState){
						// In fireState a touch launches no ball; it fixes the fire angle from the
						// 200-unit orbit point and starts the beam that render plays.
						if(readyToFire){
							if(readyToFire){
								placeOnOrbit(200, firePos);
								aimPos[2]=firePos[2];
							}
							elapsed=0;
							readyToFire=false;
							soundPlayer.playFire();
						}
					}else{
					
					if(state==SpellState.arrowState) {
						// Starting from 5 arrows, the fifth shot drops the count to 0 and returns
						// to normalState before launching, so that shot reloads from the next-ball
						// queue.
						arrowCount--;
						if(arrowCount<=0) state=SpellState.normalState;
					}
					if(state==SpellState.fireBombState||state==SpellState.clearState) {
						state=SpellState.normalState;
					}
					
					Ball ball = loadedBalls.get(0).resetProgress();
					//aim the ball
					ball.launch(vector.x, vector.y, spellData.getTime());
					ball.savePosition();
					
					// The launch pose comes from the ball's saved position, angle and pixel
					// progress, with rotationOffset removed; update reads it from aimPos.
					computeOrbitPos(ball.getPrevX(), ball.getPrevY(), ball.getAngle(), ball.getPixelProgress(), aimPos);					
					aimPos[2]-=rotationOffset;
					
					ball.setPositionAndAngle(aimPos);
					
					activeBalls.add(ball);
					
					// Recoil: rotationSpeed starts at -3 and tween type 5 eases it to 0 over 0.18
					// s while the fire sprite shows, then RestoreFireListener puts the normal
					// sprite back.
					rotationSpeed=-3f;
					
					currentSprite=fireSprite;
					
					Tween.to(this, 5, 0.18f).ease(Quad.IN)
							.target(0.0f).setCallback(new RestoreFireListener(this)).start(tweens);
					if(ball.isBombProp()) {
						soundPlayer.playBomb();
					}else if(state!=SpellState.arrowState&&state==SpellState.fireState) {
						soundPlayer.playFire();
					}else{
						soundPlayer.playShoot();
					}
					
					// Arrow mode keeps the next ball and loads a fresh color-0 arrow ball;
					// otherwise the queue shifts and a new next ball is drawn from the colors
					// still on the chains.
					if(state==SpellState.arrowState) {
						loadedBalls.set(0,ChainController.obtainBall(0).beginShrink());
						loadedBalls.get(0).setProp(PropType.ArrowBall, false,-1);
					}else{
						loadedBalls.set(0,loadedBalls.get(1));
						loadedBalls.set(1,ChainController.obtainBall(pickRandomSlot()).beginShrink());
						nextSprite.setColor(loadedBalls.get(1).getColor());
					}
					updateAim(false);
				}
				}
				
			}
		}
	}

	/**
	 * Stop shooting balls.
	 */
	public final void stopShooting() {
		// Only reset sets enabled back to true.
		enabled=false;
		activeBalls.clear();
	}

	/**
	 * Limit vertical movement between the current Y and the given value.
	 * @param maxX Upper Y bound, limiting is only enabled above 100
	 */
	public final void setRightBound(float maxX){
		// Values of 100 or less turn bounds off but leave the old bound values. Example: posY 120
		// and maxX 400 let the caster slide from Y 120 to 400 while facing 90, toward +X.
		if(maxX>100){
			boundsLimited=true;
			this.maxX=maxX;
			angle=90;
			minY=posY;
			maxY=0;
			minX=0;
		}else{
			boundsLimited=false;
		}
	}

	/**
	 * Check if world coordinates are inside caster range.
	 * @param x World X
	 * @param y World Y
	 * @return Whether we are inside caster bounds.
	 */
	public final boolean containsPoint(float x, float y) {
		//move hit range to the current position
		hitBounds.y=posY;
		// hitBounds is created by setPosition, so that must run first; its radius is twice the
		// fireRadius in force at that moment.
		hitBounds.x=posX;
		return hitBounds.contains(x,y);
	}

	/**
	 * Reset caster state to default.
	 */
	public final void reset() {
		activeBalls.clear();
		enabled=true;
	}

	/**
	 * Limit horizontal movement between the current X and the given value.
	 * @param maxX Upper X bound, limiting is only enabled above 0
	 */
	public final void setLeftBound(float maxX) {
		// Slides from the current X up to the given value, facing 180, toward +Y; values of 0 or
		// less turn bounds off.
		if(maxX>0){
			boundsLimited=true;
			maxY=maxX;
			angle=180;
			minX=posX;
			minY=0;
			this.maxX=0;
		}else{
			boundsLimited=false;
		}
	}

	public final boolean isNearTarget(float worldX, float worldY) {
		boolean nearTarget=false;
		for(int i=0; i<targets.size(); i++) {
			// Compares squared distances against 100*100 to avoid a square root; with no targets
			// the result is false.
			if((worldX-targets.get(i).x)*(worldX-targets.get(i).x)+(worldY-targets.get(i).y)*(worldY-targets.get(i).y)<=100*100) {
				nearTarget=true;
				break;
			}
		}
		return nearTarget;
	}

	/**
	 * Replace loaded balls whose color is no longer on any chain.
	 */
	public final void respawnBalls() {
		// Only in normalState; each loaded ball whose color is on no chain gets a random color
		// still in play, or color 0 if every chain is empty.
		if (state == SpellState.normalState) {
			if (!isSlotHit(loadedBalls.get(0).getType())) {
				Ball freshBall = ChainController.obtainBall(pickRandomSlot());
				freshBall.setPosX(posX);
				freshBall.setPosY(posY);
				freshBall.beginShrink();
				loadedBalls.set(0, freshBall);	
			}
			if (!isSlotHit(loadedBalls.get(1).getType())) {
				Ball freshBall = ChainController.obtainBall(pickRandomSlot());
				freshBall.setPosX(posX);
				freshBall.setPosY(posY);
				freshBall.beginShrink();
				loadedBalls.set(1, freshBall);										
				nextSprite.setColor(loadedBalls.get(1).getColor());
			}
			updateAim(false);
		}
	}

	public final void setBallManager(BallManager ballManager){
		this.ballManager=ballManager;
	}
	
	/**
	 * Load the caster's sprites and offsets for the given level data.
	 * @param data Level data
	 */
	public final void setCurrentLevel(Level data) {
		//fire and shining aura sprite
		fireSprite=effectAtlas.getSprite("Effect", data.getName()+"1");
		
		//normal ball
		ballSprite=effectAtlas.getSprite("Effect",data.getName());
		
		nextSprite=effectAtlas.getSprite("Effect", "next");
		nextSprite.setOrigin(nextSprite.getWidth()/2,nextSprite.getHeight()/2);
		
		//fire shot: reticule while ready, then the beam
		aimAnimation=effectAtlas.createAnimation("AimAnimation");
		arrowAnimation=effectAtlas.createAnimation("LightLineAnimation");
		
		currentSprite=ballSprite;
		
		spellData=data;
		
		// Example: a level offset of 6 gives arrowRange 56, bombRadius 38 and fireRadius 34.
		arrowRange=50+spellData.getOffset();
		bombRadius=32+spellData.getOffset();
		fireRadius=28+spellData.getOffset();

		RenderUtils.drawCenteredAt(currentSprite, posX, posY);
		updateAim(false);
	}
	
	public final void setCamera(Camera camera){
		this.camera=camera;
	}

	/**
	 * Set the caster's home position.
	 * @param x Home X
	 * @param y Home Y
	 */
	public final void setPosition(float x, float y) {
		posY=y;
		posX=x;
		homeY=y;
		homeX=x;
		hitBounds=new Circle(posX, posY, fireRadius*2);
	}
	
	/**
	 * Set the atlas the effect sprites are taken from.
	 * @param tfatlas Effect atlas
	 */
	public final void setAtlas(AtlasLoader tfatlas) {
		this.effectAtlas=tfatlas;
	}

	public final void setSoundListener(SoundEventListener soundPlayer){
		this.soundPlayer=soundPlayer;
	}

	public final void setEffectManager(LevelPainter painter){
		this.effectManager=painter;
	}
	
	public final void switchToClear() {
		// Ignored while in fireState, as are switchToFire and switchToArrow.
		if(isNotFiring()) {
			state=SpellState.clearState;
			loadedBalls.get(0).setProp(PropType.LightBall,true,-1);
			updateAim(false);
		}
	}
	
	public final void switchToFire() {
		if(isNotFiring()) {
			state=SpellState.fireState;
			updateAim(false);
			readyToFire=true;
		}
	}
	
	public final void switchToArrow() {
		if(isNotFiring()) {
			soundPlayer.playFireCast();
			state=SpellState.arrowState;
			// The next ball becomes the loaded ball's color, and five arrow shots are granted.
			loadedBalls.set(1,ChainController.obtainBall(loadedBalls.get(0).getType()).beginShrink());
			nextSprite.setColor(loadedBalls.get(1).getColor());
			loadedBalls.get(0).setProp(PropType.ArrowBall,true,-1);
			arrowCount=5;
			updateAim(false);
		}
	}

	public final void triggerShake(){
		shakeTime=10;
		updateAim(false);
	}

	public final void disable() {
		stopShooting();
		enabled=false;
	}
	
	public final void dispose(){
		tweens.killAll();
		if(batch!=null){
			batch.dispose();
			batch=null;
		}
	}

	public final float getRotationSpeed() {
		return rotationSpeed;
	}

	public final float getX() {
		return posX;
	}

	public final float getY() {
		return posY;
	}

	public final int getMaxLevel() {
		return spellData.getCount();
	}

	/**
	 * Switch top and bottom ball if possible.
	 */
	public final void swapBalls(){
		Ball tmp=loadedBalls.get(1);
		Ball normalBall=loadedBalls.get(0);
		// Swaps only when the colors differ and the loaded ball has no prop. The two balls tween
		// across, and RestoreAimListener on the longer 0.1 s tween restores the sprite.
		if(normalBall.getType()!=tmp.getType()&&normalBall.getProp()==PropType.NoProp){
			soundPlayer.playSwap();
			loadedBalls.set(0, tmp.beginShrink());
			loadedBalls.set(1, normalBall.beginShrink());
			nextSprite.setColor(loadedBalls.get(1).getColor());
			currentSprite=fireSprite;
			Tween.to(normalBall, 34, 0.08f)
			.ease(Quad.IN).target(tmp.getCenterX(),tmp.getCenterY()).start(tweens);
			Tween.to(tmp, 34, 0.1f)
					.ease(Quad.IN).target(normalBall.getCenterX(),normalBall.getCenterY())
			.setCallback(new RestoreAimListener(this)).start(tweens);
		}
	}

	public final void lock() {
		locked=true;
	}

	public final float getRange() {
		return spellData.getSecondChance();
	}
}
