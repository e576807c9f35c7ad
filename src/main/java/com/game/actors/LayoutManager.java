/*
 * Loads a text layout of sprite and label nodes, draws them each frame, and routes touch and key
 * input to them. load() must run first: it reads one node per line from an internal file into the
 * ordered actor list. That list order sets the draw order, hit testing and lookup by id. update()
 * advances tweens before drawing. Touch down presses nodes, touch up reports clicks through the
 * callback, and keys and drags move selected nodes or print the layout back in the line format.
 */
package com.game.actors;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public final class LayoutManager implements InputProcessor {

	private ArrayList<SpriteNode> actors = new ArrayList<SpriteNode>();
	private SpriteBatch batch;
	private TweenManager tweenManager;
	private AtlasLoader assets;
	/**
	 * Scratch vector reused by every touch handler for unprojected coordinates, so no event
	 * allocates.
	 */
	Vector3 tmpPoint = new Vector3();
	private Camera viewport;
	private String filePath;
	private LayoutListener listener;
	/**
	 * Shared result of getActorsInGroup; each call clears and refills this same instance.
	 */
	ArrayList groupResult = new ArrayList();
	private SpriteCallback touchListener;

	public LayoutManager(String filePath, Camera vp, AtlasLoader assets) {
		this.filePath = filePath;
		// The batch holds up to 50 sprites per flush; no nodes exist until load() is called.
		this.batch = new SpriteBatch(50);
		this.viewport = vp;
		this.assets = assets;
		tweenManager = new TweenManager();
		// Registers the accessor in Tween's static registry so tweens on SpriteNode targets work
		// with tweenManager.
		Tween.registerAccessor(SpriteNode.class, new SpriteTweenAccessor());
	}

	public TweenManager getTweenManager() {
		return tweenManager;
	}

	/**
	 * Linear search in list order; returns the first node with this id, or null if none matches.
	 */
	public SpriteNode findActor(String id) {
		for (int i = 0; i < actors.size(); i++) {
			SpriteNode actor = actors.get(i);
			if (actor.getId().equals(id))
				return actor;
		}
		return null;
	}

	public void update(float delta) {
		// Tweens advance before drawing so this frame shows their new values.
		tweenManager.update(delta);
		viewport.update();
		// The projection is reset each frame because the camera may have moved since the last
		// update.
		this.batch.setProjectionMatrix(viewport.combined);
		this.batch.begin();
		for (int i = 0; i < actors.size(); i++) {
			// Blending is switched per node in list order, which is also the draw order, so later
			// lines of the layout file draw on top.
			if (!actors.get(i).isBlended())
				batch.disableBlending();
			else
				batch.enableBlending();
			actors.get(i).draw(batch);
		}
		this.batch.end();
	}

	/**
	 * Draws only nodes of the given group with the caller's batch; begin, end and projection are
	 * left to the caller.
	 */
	public void drawGroup(SpriteBatch cpBatch,int group){
		for (int i = 0; i < actors.size(); i++) {
			if(actors.get(i).isInGroup(group))actors.get(i).draw(cpBatch);
		}
	}
	
	public void setTouchListener(SpriteCallback listener) {
		touchListener = listener;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {

		// move the selection on to the next actor
		if (keycode == 244) {
			// readgo turns true once the first selected node is deselected, and the next node is
			// then selected. With node 1 of three selected, node 2 becomes selected. If the last
			// node was selected, nothing is selected afterwards and the next press selects node 0.
			boolean readgo = false;
			for (int i = 0; i < actors.size(); i++) {
				SpriteNode actor = actors.get(i);
				if (readgo) {
					actor.select();
					break;
				}
				if (actor.selected) {
					actor.deselect();
					readgo = true;
				}
			}
			if (!readgo && actors.size() > 0)
				actors.get(0).select();
		}
		// arrow keys nudge the selected actors by one unit
		if (keycode == 21) {
			for (SpriteNode actor : actors) {
				if (actor.selected) {
					actor.setX(actor.getX()-1);
				}
			}
		}
		if (keycode == 22) {
			for (SpriteNode actor : actors) {
				if (actor.selected) {
					actor.setX(actor.getX()+1);
				}
			}
		}
		if (keycode == 19) {
			for (SpriteNode actor : actors) {
				if (actor.selected) {
					actor.setY(actor.getY()+1);
				}
			}
		}
		if (keycode == 20) {
			for (SpriteNode actor : actors) {
				if (actor.selected) {
					actor.setY(actor.getY()-1);
				}
			}
		}
		// S: print the current layout in the file format read by load()
		if (keycode == 47) {
			// Writes each node as one line that load() can read; blended nodes write bd:0 and
			// labels write type:lable so their font is restored.
			String json = "";
			for (int i = 0; i < actors.size(); i++) {
				SpriteNode actor = actors.get(i);
				json += "group:" + actor.getGroup();
				json += ",x:" + actor.getX();
				json += ",y:" + actor.getY();
				json += ",un:" + actor.getId();
				if(actor.parent != null)json += ",click:" + actor.getClickName();
				if (actor.isBlended())
					json += ",bd:0";
				else
					json += ",bd:1";
				if (actor.isLabel())
				{
					json += ",font:" + actor.getName();
					json += ",type:lable";
				}
				else
				{
					json += ",source:" + actor.getSource();
					json += ",name:" + actor.getName();
				}

				json += ",w:" + actor.getWidth();
				json += ",h:" + actor.getHeight();
				// sx and sy are position minus origin; x 10 with origin x 50 writes sx:-40.
				json += ",sx:" + (actor.getX() - actor.getOriginX());
				json += ",sy:" + (actor.getY() - actor.getOriginY());
				json += "\r";
			}
			// Lines end in a carriage return; ro, sc, check and tr are not written.
			System.err.println(json);
		}
		// L: reload the layout file
		if (keycode == 40) {
			// load() clears the list first, so key and drag edits are replaced by the file
			// contents.
			load();
		}

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		tmpPoint.x = screenX;
		tmpPoint.y = screenY;
		// Converts screen pixels to the camera's world coordinates, writing the result back into
		// tmpPoint.
		viewport.unproject(tmpPoint);

		for (int i = 0; i < actors.size(); i++) {
			SpriteNode actor = actors.get(i);
			// Every selected node moves to the pointer, so several selected nodes end up at the
			// same point.
			if (actor.selected) {
				actor.setX(tmpPoint.x);
				actor.setY(tmpPoint.y);
			}

		}
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		tmpPoint.x = screenX;
		tmpPoint.y = screenY;
		viewport.unproject(tmpPoint);

		for (int i = 0; i < actors.size(); i++) {
			SpriteNode actor = actors.get(i);
			// Every node under the point is pressed, not only the topmost, so overlapping nodes
			// can all click.
			if (actor.contains(tmpPoint.x, tmpPoint.y)){
				actor.press();
			}
		}

		return false;
	}

	public ArrayList getActors() {
		return actors;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		tmpPoint.x = screenX;
		tmpPoint.y = screenY;
		viewport.unproject(tmpPoint);

		for (int i = 0; i < actors.size(); i++) {
			SpriteNode actor = actors.get(i);
			if (actor.contains(tmpPoint.x, tmpPoint.y)) {
				// A click fires only for a node pressed at touch down that still contains the
				// point on release.
				if (actor.isPressed() && touchListener != null)
					touchListener.onClick(actor);
			}
			// All nodes are released, including ones the pointer left, so no press carries over to
			// the next touch.
			actor.release();
		}
		return false;
	}

	public ArrayList getActorsInGroup(int index) {

		groupResult.clear();
		for (int i = 0; i < actors.size(); i++) {
			SpriteNode actor = actors.get(i);
			if(actor.isInGroup(index))
			{
				groupResult.add(actor);
			}
		}
		return groupResult;
	}

	public void load() {
		actors.clear();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(
					new InputStreamReader(Gdx.files.internal(filePath).read()),
					64);
			String line = null;
			for (; (line = reader.readLine()) != null;) {
				int index = 0;
				line = line.substring(index).trim();
				// Lines with fewer than two comma fields are skipped; a field is kept only if ':'
				// splits it into exactly two parts.
				String[] vs222 = line.split(",");
				if (vs222.length > 1) {
					HashMap map = new HashMap();
					for (String string2 : vs222) {
						line = string2;
						index = 0;
						line = line.substring(index).trim();
						String[] vs2 = line.split(":");
						if (vs2.length == 2) {
							map.put(vs2[0], vs2[1]);
						}
					}

					// Example: group:1,x:10,y:20,un:play,source:ui,name:btn gives a node with
					// sprite btn from ui, id play, group 1, at (10, 20).
					String source = (String) map.get("source");
					String name = (String) map.get("name");
					String clickStr = (String) map.get("click");
					SpriteNode actor = null;
					Sprite textureR = null;
					if (source != null){
						textureR=assets.getSprite(source, name);
					}
					if(textureR != null){
						actor = new SpriteNode(textureR);
					} else actor = new SpriteNode();

					String type = (String)map.get("type");

					// x, y and group are required; a missing one throws when its value is
					// dereferenced.
					float x = Float.parseFloat(map.get("x").toString());
					float y = Float.parseFloat(map.get("y").toString());
					actor.setSource(source);

					if(map.get("un")!=null){
						actor.setId(String.valueOf(map.get("un")));
					}
					else actor.setId(String.valueOf(map.get("name")));

					if(map.get("name") != null){
						actor.setName(String.valueOf(map.get("name")));
					}
					// For labels the font key replaces the name set above.
					if(type != null && type.equals("lable")){
						actor.setFont(assets.getFont((String) map.get("font")));
						actor.setName((String) map.get("font"));
					}
					if(map.get("click") != null){
						actor.setClickName(String.valueOf(map.get("click")));
					}
					int group =  Integer.parseInt(map.get("group").toString());

					actor.setPosition(x-0, y-0);
					actor.setStartPosition(x, y);
					// w requires h; the origin is centred, so w 100 and h 40 give origin (50, 20).
					if (map.get("w") != null) {
						float w = Float.parseFloat(map.get("w").toString());
						float h = Float.parseFloat(map.get("h").toString());
						actor.setSize(w,h);
						actor.setOrigin(w / 2f , h / 2f);
					}
					if (map.get("sy") != null) {
						actor.setShiftY(Float.parseFloat(map.get("sy").toString()));
					}
					if (map.get("sx") != null) {
						actor.setShiftX(Float.parseFloat(map.get("sx").toString()));
					}
					if (map.get("ro") != null) {
						actor.setRotation(Float.parseFloat(map.get("ro").toString()));
					}
					if (map.get("sc") != null) {
						actor.setScale(Float.parseFloat(map.get("sc").toString()));
					}
					// Only the presence of check matters; any value marks the node checked.
					if (map.get("check") != null) {
						actor.setChecked(true);
					}
					// bd 0 means blended and any other number means not blended; without bd the
					// node keeps its default.
					if (map.get("bd") != null) {
						int bd = Integer.parseInt(map.get("bd").toString());	
						if(bd == 0)
							actor.setBlended(true);
						else actor.setBlended(false);
					}
					if(map.get("tr") != null && ((String)map.get("tr")).equals("x")){
						actor.flip(true, false);
					}
					
					actor.setGroup(group);
					actors.add(actor);

					// optional sprite shown for the pressed state
					if(clickStr != null){
						Sprite tex = assets.getSprite(source, clickStr);
						if(tex != null){
							SpriteNode clickNd = new SpriteNode(tex);
							clickNd.setPosition(x,y);
							clickNd.hide();
							actor.setClickNode(clickNd);
						}
					}
					map.clear();
					map = null;
				}
			}

		} catch (IOException e) {
			// A read failure is rethrown unchecked with the file path; errors while closing are
			// ignored.
			throw new GdxRuntimeException("Error reading polygon shape file: "
					+ filePath);
		} finally {
			try {
				if (reader != null)
					reader.close();
			} catch (IOException ex) {
			}

		}
	}

	public void dispose() {
		actors.clear();
		batch.dispose();
		tweenManager.killAll();

	}

	public SpriteBatch getBatch() {
		return batch;
	}
}
