/*
 * Keeps player settings and progress in one lazily created instance: sound and music flags, gold,
 * last open stage, selected caster and stage, and named int arrays. Values persist in libGDX
 * Preferences opened by the name given to load, so load must run before any setter writes. Most
 * setters write and flush only when the value actually changes. The sound and music flags are also
 * copied into SoundBank's static fields whenever they are loaded or changed.
 */
package com.game.actors;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class GameSettings 
{
	private static GameSettings instance = null ;
	
	// Sound, music settings.
	public boolean soundOn = true ;
	public boolean musicOn = true ;
	
	// Total gold.
	private int	gold = 0 ;
	
	// Variable for game logic.
	private int lastOpenStage ;
	private int selectedCaster ;
	private int selectedStage ;
	public String name ;
	
	/**
	 * Named arrays from registerArray; getArray returns the live array, so edits made through it
	 * persist only when setArrayValue or saveArray writes them.
	 */
	private Map intArrays ;
	
	// class is singleton.
	private GameSettings()
	{
		 lastOpenStage = 0 ;
		 selectedCaster = 0 ;
		 selectedStage = 0 ;
		 intArrays = new HashMap() ;
	}
	
	/** Get Game settings singleton.
	 * @return GameSettings.
	 */
	public static GameSettings getInstance()
	{
		if (instance == null)
		{
			instance = new GameSettings() ;
		}
		return instance ;
	}
	
	/**
	 * Each value is followed by a comma, e.g. {0, 3, -1} becomes "0,3,-1,".
	 */
	private static String joinInts(int[] data)
	{
		StringBuffer strBuffer = new StringBuffer() ;
		for(int i : data)
		{
			strBuffer.append(i) ;
			strBuffer.append(',') ;
		}
		return strBuffer.toString() ;
	}
	
	/**
	 * Add amount of gold.
	 * @param amount
	 */
	public final void addGold(final int amount)
	{
		// Zero or negative amounts are ignored and nothing is written.
		if (amount > 0)
		{
			gold = gold + amount ;
			Preferences pref = Gdx.app.getPreferences(name);
			pref.putInteger("gold", gold) ;
			pref.flush() ;
		}
	}

	/**
	 * Load preference data.
	 * @param aName name.
	 */
	public final void load(String aName)
	{
		// Sets the name that every later write uses. The keys are sound, music, gold, mode
		// (lastOpenStage), arg1 (selectedCaster) and arg2 (selectedStage); a missing flag keeps
		// its current value and a missing number reads as 0.
		this.name = aName ;
		Preferences pref = Gdx.app.getPreferences(name);
		soundOn = pref.getBoolean("sound", soundOn) ;
		musicOn = pref.getBoolean("music", musicOn) ;
		gold = pref.getInteger("gold", 0);
		lastOpenStage = pref.getInteger("mode", 0);
		selectedCaster = pref.getInteger("arg1", 0) ;
		selectedStage = pref.getInteger("arg2", 0) ;
		SoundBank.musicEnabled = musicOn ;
		SoundBank.soundEnabled = soundOn ;
		// Fetch the preferences once more; the result is not used.
		pref = Gdx.app.getPreferences(name);
	}
	
	/**
	 * Register Integer Array that store in settings.
	 * @param key array unique name key.
	 * @param length length of array.
	 */
	public final void registerArray(String key, int length)
	{
		int n ;
		
		int[] data = new int[length] ;
		
		for(int i =0 ; i < data.length ; i++)
		{
			data[i] = -1 ;
		}
		// Every slot defaults to -1 except slot 0, which starts at 0; length must be at least 1 or
		// this line throws.
		data[0] = 0 ;
		// Registering a key again replaces its array and re-reads the stored value.
		intArrays.put(key, data) ;
		
		// Restore Data.
		Preferences pref = Gdx.app.getPreferences(name) ;
		String strValue = pref.getString(key) ;
		
		if ((strValue != null) && (strValue.length() > 0))
		{
			// Spaces are removed and split drops the trailing empty token from joinInts; e.g.
			// "3,2,0," read into length 5 gives [3, 2, 0, -1, -1]. Tokens past the length are
			// ignored, and a non-numeric token throws NumberFormatException.
			String[] tokens = strValue.replaceAll(" ", "").trim().split(",") ;
			if (tokens.length > 0)
			{
				for(n = 0 ; ((n < tokens.length) && (n < data.length)) ; n++ )
				{
					if (tokens[n].length() > 0)
					{
						data[n] = Integer.valueOf(tokens[n]).intValue() ;
					}
				}
			}
		}
	}

	public final void setArrayValue(String key, int index, int value) 
	{
		int[] data = (int[]) intArrays.get(key) ;
		// Out-of-range indexes and unchanged values return without writing.
		if ((index < data.length) && (index >= 0))
		{
			if (data[index] != value)
			{
				data[index] = value ;
				// A written slot turns the following -1 into 0; e.g. [3, 0, -1, -1] with index 1
				// set to 2 becomes [3, 2, 0, -1].
				if (((index + 1) < data.length) && (data[index + 1] < 0))
				{
					data[index + 1] = 0 ;
				}
				Preferences pref = Gdx.app.getPreferences(name);
				String strVal = joinInts(data) ;
				pref.putString(key, strVal.toString()) ;
				pref.flush() ;
			}
		}
	}

	public final void setSoundOn(boolean value)
	{
		if (value != soundOn)
		{
			soundOn = value ;
			Preferences pref = Gdx.app.getPreferences(name);
			pref.putBoolean("sound", soundOn) ;
			pref.flush() ;
			
			// Both flags are pushed to SoundBank, not only the one that changed.
			SoundBank.musicEnabled = musicOn ;
			SoundBank.soundEnabled = soundOn ;
		}
	}
	
	public final void setLastOpenStage(int value)
	{
		// Only raises the stored stage; a lower or equal value is ignored and not written.
		if (value > lastOpenStage)
		{
			lastOpenStage = value ;
			Preferences pref = Gdx.app.getPreferences(name);
			pref.putInteger("mode", lastOpenStage) ;
			pref.flush() ;
		}
	}

	public final void setMusicOn(boolean value)
	{
		if (value != musicOn)
		{
			musicOn = value ;
			Preferences pref = Gdx.app.getPreferences(name);
			pref.putBoolean("music", musicOn) ;
			pref.flush() ;
			
			SoundBank.musicEnabled = musicOn ;
			SoundBank.soundEnabled = soundOn ;
		}
	}
	
	public final boolean isSoundOn() 
	{
		return soundOn ;
	}

	public final int[] getArray(String key) 
	{
		return (int[]) intArrays.get(key) ;
	}


	public final void setSelectedCaster(int value) 
	{
		if (value != selectedCaster)
		{
			selectedCaster = value ;
			Preferences pref = Gdx.app.getPreferences(name);
			pref.putInteger("arg1", selectedCaster) ;
			pref.flush() ;
		}
	}


	/**
	 * Persists an array changed in place through getArray.
	 */
	public final void saveArray(String key) 
	{
		int[] data = (int[]) intArrays.get(key) ;
		Preferences pref = Gdx.app.getPreferences(name);
		String strVal = joinInts(data) ;
		pref.putString(key, strVal.toString()) ;
		pref.flush() ;
	}

	public final boolean isMusicOn() 
	{
		return musicOn ;
	}

	public final int getGold() 
	{
		return gold ;
	}


	public final int sumArray(String key)
	{
		int[] data = getArray(key) ;
		int sum ;
		
		if (data == null)
		{
			sum = 0 ;
		}
		else
		{
			sum = 0 ;
			// Adds only the leading positive entries and stops at the first entry of zero or
			// below; e.g. [3, 2, 0, 5] sums to 5, and an unregistered key gives 0.
			for(int i = 0 ; (i < data.length) && (data[i] > 0) ; i++)
			{
				sum = sum + data[i] ;
			}
		}
		return sum ;
	}

	public final void setSelectedStage(int value) 
	{
		if (value != selectedStage)
		{
			selectedStage = value ;
			Preferences pref = Gdx.app.getPreferences(name);
			pref.putInteger("arg2", selectedStage) ;
			pref.flush() ;
		}
	}


	public final int getLastOpenStage() 
	{
		return lastOpenStage ;
	}


	/**
	 * Spend gold if possible.
	 * @param g amount of gold.
	 * @return true if enough gold.
	 */
	public final boolean spendGold(int g)
	{
		// With gold 50, a call with 80 returns false and leaves both the field and the stored
		// value unchanged.
		if (gold >= g)
		{
			gold = gold - g ;
			Preferences pref = Gdx.app.getPreferences(name);
			pref.putInteger("gold", gold) ;
			pref.flush() ;
			return true ;
		}
		else
		{
			return false ;
		}
	}


	public final int getSelectedCaster() 
	{
		return selectedCaster ;
	}


	public final int getSelectedStage() 
	{
		return selectedStage ;
	}

}
