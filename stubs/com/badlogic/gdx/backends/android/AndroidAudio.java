// Stand-in for libGDX, whose jar needs OpenGL that Robolectric lacks: the Android backend's audio: a device that keeps each sound's and music's state and plays nothing.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;

public class AndroidAudio {
	private static void open(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + file.path(), e);
		}
	}

	public Music newMusic(FileHandle file) {
		open(file);
		return new AudioMusic();
	}

	public Sound newSound(FileHandle file) {
		open(file);
		return new AudioSound();
	}

	public static class AudioMusic implements Music {
		private boolean playing, looping;

		public void play() {
			playing = true;
		}

		public void stop() {
			playing = false;
		}

		public void setLooping(boolean looping) {
			this.looping = looping;
		}

		public boolean isPlaying() {
			return playing;
		}

		// a released track stops; the device holds nothing else
		public void dispose() {
			playing = false;
		}
	}

	public static class AudioSound implements Sound {
		public int plays;
		public float volume;

		public long play(float volume) {
			this.volume = volume;
			// The id is a play count; libGDX returns a sound id or -1.
			return ++plays;
		}

		// the device holds nothing to release
		public void dispose() {
		}
	}
}
