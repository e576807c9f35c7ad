/*
 * Reads a list file of comma-separated "index,kind,path" lines twice. The constructor passes each
 * path to the inherited load with Sound or Music as its type. run then fills the sound and music
 * arrays by index, taking sounds from the inherited get and opening each music entry as a new
 * Music from the internal file. The static soundEnabled and musicEnabled switches are shared by
 * every instance and are checked before playing. A slot is only filled by run, so run must
 * complete before playSound is called with that index.
 */
package com.game.actors;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.GdxRuntimeException;

public final class SoundBank extends NamedScreen 
{
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	
	/**
	 * Indexes in the file must stay within 0..29 for sounds and 0..1 for music, or run throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final int soundCount = 30;
	private final int musicCount = 2;	
	
	private Sound[] sounds = new Sound[soundCount];
	private Music[] musics = new Music[musicCount];
	
	long lastPlayTime = 0L;
	private String fileName;
	
	private long unusedTime = 0;
	
	
	public SoundBank(String name, String filePath)
	{
		fileName = filePath;
		setName(name);
		
		BufferedReader br = new BufferedReader(new InputStreamReader( Gdx.files.internal( fileName).read()), 64);
		String line;
		String stringScale;
		try 
		{
			while(( line = br.readLine()) != null) 
			{
				stringScale = line.substring(0);
				// Only the whole line is trimmed, not each field. A line such as "0, music, a.ogg"
				// gives " music", which is treated as a sound. A blank line splits to one empty
				// field, so entry[1] throws.
				String entry[] = stringScale.trim().split( ",");
				boolean isMusic = entry[1].equals( "music");

				if( isMusic)
				{
					load(entry[2], Music.class);
				}
				else
					load(entry[2], Sound.class);
				
			}
		} catch ( IOException e) {
			// The IOException is rethrown unchecked, and a failure to close the reader is ignored.
			throw new GdxRuntimeException( "Error reading polygon shape file: " + fileName);
		} 
		finally 
		{
			try { br.close(); } catch ( IOException e) {}
		}
	}
	
	public final void playSound(int soundId)
	{
		if( soundEnabled)
		{
			// Plays at full volume. The slot must be non-null.
			sounds[soundId].play(1);
		}
	}
	
	/**
	 * One timestamp is shared by all sound ids, and a call inside the window is dropped rather
	 * than delayed. For example, after a play at t=1000 ms, a call at 1050 is skipped and a call
	 * at 1101 plays. playSound does not touch the timestamp.
	 */
	public final void playSoundThrottled(int soundId)
	{
		if( soundEnabled)
		{
			long now = System.currentTimeMillis();
			long diff = now - lastPlayTime;
			if( diff > 100)
			{
				sounds[soundId].play( 1);
				lastPlayTime = now; 
			}
		}		
	}
	
	public final void playMusic(int musicId)
	{
		if( musicEnabled && musics[musicId] != null)
		{
			// Music always loops here, and null slots are skipped.
			musics[musicId].setLooping( true);
			musics[musicId].play();
		}
	}
	
	public final void stopMusic(int musicId)
	{
		if(musics[musicId] != null)
			musics[musicId].stop();
	}

	@Override
	public final synchronized void dispose() 
	{
		// Each array slot is checked for null because only indexes listed in the file get filled.
		super.dispose();
		for( int i  = 0; i < soundCount; i++)
		{
			if( sounds[i] != null)
				sounds[i].dispose();
		}
		for( int i  = 0; i < musicCount; i++)
		{
			if( musics[i] != null)
				musics[i].dispose();
		}
	}

	@Override
	public final void run() 
	{
		BufferedReader br = new BufferedReader(new InputStreamReader( Gdx.files.internal( fileName).read()), 64);
		String line;
		String stringScale;
		int index;
		try 
		{
			while(( line = br.readLine()) != null) 
			{
				stringScale = line.substring(0);
				String entry[] = stringScale.trim().split( ",");

				index = Integer.parseInt( entry[0]);
				boolean isMusic = entry[1].equals( "music");

				if( isMusic)
				{
					// Music is not taken from the loader with get; a new Music is opened directly
					// from the file instead.
					musics[index] = Gdx.audio.newMusic( Gdx.files.internal( entry[2]));
				}
				else
					sounds[index]  = (Sound) get( entry[2], Sound.class);
				
			}
		} catch ( IOException e) {
			throw new GdxRuntimeException( "Error reading polygon shape file: " + fileName);
		} 
		finally 
		{
			try { br.close(); } catch ( IOException e) {}
		}
	}
	
	public final void stopAllMusic()
	{
		for( int i = 0; i < musics.length; i++)
		{
			if( musics[i] != null)
				musics[i].stop();
		}
	}

	
	/**
	 * play, playIfIdle, playEffectSound and stopAll are plain aliases for the methods above.
	 */
	public final void play(int soundId) { playSound(soundId); }

	public final void playIfIdle(int soundId) { playSoundThrottled(soundId); }

	// an effect's sound plays like any other
	public final void playEffectSound(int soundId) { playSound(soundId); }

	public final void stopAll() { stopAllMusic(); }
}
