package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.me.pak.PAK_IMAGES;

/**
 * 图片工具
 */
public final class Tools {
	/** Offset of the whole picture on the 480x800 screen. */
	public static int setOffX = 0;
	public static int setOffY = 0;

	static Texture[] images = new Texture[PAK_IMAGES.FILESNAME.length];

	/** Loads the picture PAK_IMAGES.FILESNAME[index] from the assets once and keeps it. */
	public static Texture getImage(int index) {
		if (images[index] == null) {
			images[index] = new Texture(Gdx.files.internal(PAK_IMAGES.FILESNAME[index]));
		}
		return images[index];
	}
}
