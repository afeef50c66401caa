package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.me.pak.PAK_MUSIC;
import com.me.pak.PAK_SOUND;

/**
 * 声音: every PAK_SOUND effect is loaded once; one PAK_MUSIC piece loops at a time.
 */
public class SoundPlayerUtil {
	static Sound[] sounds = new Sound[PAK_SOUND.FILESNAME.length];
	static Music music;
	static int musicIndex = -1;

	public SoundPlayerUtil() {
		for (int i = 0; i < sounds.length; i++) {
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal(PAK_SOUND.FILESNAME[i]));
		}
	}

	public void playSound(int index) {
		if (GameInterface.is_sound) {
			sounds[index].play();
		}
	}

	/** Loops PAK_MUSIC.FILESNAME[index], stopping the piece that was playing. */
	public static void playMusic(int index) {
		if (music != null) {
			if (musicIndex == index && music.isPlaying()) {
				return;
			}
			music.dispose();
		}
		music = Gdx.audio.newMusic(Gdx.files.internal(PAK_MUSIC.FILESNAME[index]));
		musicIndex = index;
		music.setLooping(true);
		music.play();
	}

	public static void closeSound(int index) {
		sounds[index].stop();
	}
}
