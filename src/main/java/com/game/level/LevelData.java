/*
 * Loads one level's JSON and turns it into game objects. The constructor builds the file path from
 * the static stageSet and levelOffset, which LevelSelectScreen.show sets, and parses the file into
 * levelJson. buildFrog and buildRails then read the first element of that list. buildRails fills
 * the rails list that getTimeLimit counts, so the time limit depends on calling buildRails first.
 */
package com.game.level;

import com.badlogic.gdx.Gdx;
import com.game.chain.LevelPiece;
import com.d.frog.level.SpellCaster;
import com.game.json.JsonLevelReader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public final class LevelData {

	public static int stageSet = 1;
	public static int levelOffset = 0;
	private static int levelsPerStage = 12;
	private int level = 0;
	private int railType = 0;
	private int lotusFlag = 0;
	private int stageNumber = 1;
	private int mapIndex = 1;
	private List levelJson;
	private ArrayList rails = new ArrayList();

	public LevelData(int i_level) {
		this.level = i_level;
		// With stageSet 2, levelOffset 12 and level 3, this reads "data/level2\leve15.json". The
		// file name adds the offset, while mapIndex keeps the plain level number.
		String prefix = "data/level" + stageSet + "\\";
		this.mapIndex = i_level;
		this.stageNumber = stageSet;
		this.loadJson(prefix + "leve" + (levelOffset + i_level));
	}

	/**
	 * Levels 1 to 12 give 1 and level 13 gives 2 while levelsPerStage is 12.
	 */
	public static int stageOf(int levelNum) {
		return (levelNum - 1) / levelsPerStage + 1;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void loadJson(String jsonFile){
		// Lines are joined without newlines. Any failure is printed and leaves levelJson null, so
		// buildFrog and buildRails then throw NullPointerException.
		try{
		    InputStream is = Gdx.files.internal(jsonFile+".json").read();
		    BufferedReader br =
		        new BufferedReader(new InputStreamReader(is));
		    String s = "";
		    StringBuilder sb = new StringBuilder();
		    while((s = br.readLine()) != null){
		    	sb.append(s);
		    }
		    is.close();

			this.levelJson = JsonLevelReader.parse(sb.toString());
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void resetLevelsPerStage() {
		levelsPerStage = 12;
	}
	
	public final int getLevel() {
		return this.level;
	}

	@SuppressWarnings({ "rawtypes" })
	public final SpellCaster buildFrog() {
		// The frog's start point also becomes its first target. If y2 is present, a second target
		// comes from x2 and y2; otherwise x2 and x3 are read as the right and left bounds.
		Map frogJson = (Map) ((Map) this.levelJson.get(0)).get("frog");
		SpellCaster frog = new SpellCaster();
		if (frogJson.get("lotus") != null) {
			this.lotusFlag = Integer.parseInt(frogJson.get("lotus").toString());
			// Only a lotus value of 1 locks the frog; other values are stored but change nothing
			// here.
			if (this.lotusFlag == 1) {
				frog.lock();
			}
		}
		frog.setPosition(Float.parseFloat(frogJson.get("x").toString()), Float
				.parseFloat(frogJson.get("y").toString()));
		frog.addTarget(Float.parseFloat(frogJson.get("x").toString()), Float
				.parseFloat(frogJson.get("y").toString()));
		if (frogJson.get("y2") != null) {
			frog.addTarget(Float.parseFloat(frogJson.get("x2").toString()),
					Float.parseFloat(frogJson.get("y2").toString()));
		} else {
			if (frogJson.get("x2") != null) {
				frog.setRightBound(Float.parseFloat(frogJson.get("x2")
						.toString()));
			}
			if (frogJson.get("x3") != null) {
				frog.setLeftBound(Float.parseFloat(frogJson.get("x3").toString()));
			}
		}
		return frog;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final ArrayList buildRails() {
		LevelPiece ball = null;
		// reads rail1, rail2, ... until the first missing one
		for(int i = 1; ; i++){
			Map json = (Map)this.levelJson.get(0);
			if(json.get("railtype") != null){
				this.railType = Integer.parseInt(json.get("railtype").toString());
			}
			// Each rail becomes a LevelPiece of {x, y, z} points, and each call appends to the
			// same rails list.
			List ballsData = (List) json.get("rail"+i);
			if(ballsData!=null){
				Vector<double[]> v = new Vector<double[]>();
				Iterator it = ballsData.iterator();
				int index = 0;
				while(it.hasNext()){
					Object obj = it.next();
					Map ballData = (Map)obj;
					double[] point = new double[3];
					point[0] = Float.parseFloat(ballData.get("x").toString());
					point[1] = Float.parseFloat(ballData.get("y").toString());
					// far-out points are stored shifted; even and odd points use different offsets
					if(point[0] > 10000 || point[0] < -10000){
						// index counts points within this rail, so the first point uses the even
						// offsets.
						if(index%2 == 0){
							point[0] += 335210;
							point[1] += 528880;
						}
						else{
							point[0] += 521330;
							point[1] += 888520;
						}
					}
					// railType 1 flips y around 480, 2 flips x around 800, and 3 flips y only for
					// rail2. For example, a point at y 100 becomes 380 under type 1.
					if(this.railType == 1){
						point[1] = 480 - point[1];
					}
					if(this.railType == 2){
						point[0] = 800 - point[0];
					}
					if(this.railType == 3 && i == 2){
						point[1] = 480 - point[1];
					}
					// z defaults to 0 when it is absent.
					if(ballData.get("z")!=null){
						point[2] = Float.parseFloat(ballData.get("z").toString());
					}
					else{
						point[2] = 0;
					}
					
					index++;
					v.addElement(point);
				}
				ball = new LevelPiece(v);
				v.clear();
			}else{
				ball = null;
			}
			if(ball==null){
				break;
			}
			this.rails.add(ball);
		}
		return this.rails;
	}

	public final String getMapPath() {
		final String str = "data/stage";
		// Stage 2 with level 5 gives "data/stage2/m5.json".
		return str + this.stageNumber + "/m" + this.mapIndex + ".json";
	}
	
	/**
	 * Adds a level bonus to a base set by the rail count. Level 15 with two rails gives 500 + 2800
	 * = 3300, and level 25 with one rail gives 800 + 3000 = 3800. Before buildRails runs, the rail
	 * count is 0 and the 2800 base applies.
	 */
	public final int getTimeLimit(){
		int numOfRail = this.rails.size();
		int timeLimit = 0;
		if(this.level > 20){
			timeLimit += 800;
		}
		else if(this.level > 10){
			timeLimit += 500;
		}
		if(numOfRail == 1){
			timeLimit += 3000;
		}
		else{
			timeLimit += 2800;
		}
		
		return timeLimit;
	}
}
