package com.me.kbz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.haopu.GameState;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 绘制队列: every draw call of a frame is queued with its layer, and flush() draws the queue
 * ordered by layer (calls of one layer keep their order) through one SpriteBatch, on a y-down
 * 480x800 camera that fills the screen. Anchor 0 is the top-left corner, 2 the centre; trans 1
 * mirrors the picture left to right.
 */
public final class GameDraw {
	static final int ANCHOR_CENTER = 2;

	static class Item {
		Texture img;
		int x, y, clipX, clipY, clipW, clipH, layer, rgb;
		boolean flipX;
	}

	static final ArrayList<Item> queue = new ArrayList<Item>();
	static SpriteBatch batch;
	static OrthographicCamera camera;
	static Texture white;

	public static void add_Image(int img, int x, int y, int anchor, int trans, int layer) {
		Texture t = Tools.getImage(img);
		add_Image(img, x, y, 0, 0, t.getWidth(), t.getHeight(), anchor, trans, layer);
	}

	public static void add_Image(int img, int x, int y, int clipX, int clipY, int clipW, int clipH,
			int anchor, int trans, int layer) {
		if (anchor == ANCHOR_CENTER) {
			x -= clipW / 2;
			y -= clipH / 2;
		}
		add(Tools.getImage(img), x, y, clipX, clipY, clipW, clipH, trans == 1, layer, 0xffffff);
	}

	/**
	 * Frame `frame` of an animation table: pieces of six values (clipX, clipY, w, h, dx, dy), each
	 * drawn with its top-left at (x + dx, y + dy); flipX mirrors the pieces about x.
	 */
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flipX, int layer) {
		short[] f = data[frame];
		for (int i = 0; i + 5 < f.length; i += 6) {
			int dx = flipX ? -f[i + 4] - f[i + 2] : f[i + 4];
			add(Tools.getImage(img), x + dx, y + f[i + 5], f[i], f[i + 1], f[i + 2], f[i + 3], flipX, layer, 0xffffff);
		}
	}

	/** A rectangle in colour rgb (0xRRGGBB), filled or as a one pixel outline. */
	public static void add_Rect(int x, int y, int w, int h, boolean fill, int anchor, int rgb, int layer) {
		if (anchor == ANCHOR_CENTER) {
			x -= w / 2;
			y -= h / 2;
		}
		if (fill) {
			add(null, x, y, 0, 0, w, h, false, layer, rgb);
		} else {
			add(null, x, y, 0, 0, w, 1, false, layer, rgb);
			add(null, x, y + h - 1, 0, 0, w, 1, false, layer, rgb);
			add(null, x, y, 0, 0, 1, h, false, layer, rgb);
			add(null, x + w - 1, y, 0, 0, 1, h, false, layer, rgb);
		}
	}

	static void add(Texture img, int x, int y, int clipX, int clipY, int clipW, int clipH, boolean flipX, int layer, int rgb) {
		Item it = new Item();
		it.img = img;
		it.x = x;
		it.y = y;
		it.clipX = clipX;
		it.clipY = clipY;
		it.clipW = clipW;
		it.clipH = clipH;
		it.flipX = flipX;
		it.layer = layer;
		it.rgb = rgb;
		queue.add(it);
	}

	/** Draws and empties the queue; called once at the end of each frame. */
	public static void flush() {
		if (batch == null) {
			batch = new SpriteBatch();
			camera = new OrthographicCamera();
			camera.setToOrtho(true, GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT);
			Pixmap p = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			p.setColor(Color.WHITE);
			p.fill();
			white = new Texture(p);
			p.dispose();
		}
		Collections.sort(queue, (a, b) -> Integer.compare(a.layer, b.layer));
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		for (Item it : queue) {
			if (it.img == null) {
				batch.setColor(((it.rgb >> 16) & 255) / 255f, ((it.rgb >> 8) & 255) / 255f, (it.rgb & 255) / 255f, 1);
				batch.draw(white, it.x, it.y, it.clipW, it.clipH);
				batch.setColor(Color.WHITE);
			} else {
				batch.draw(it.img, it.x, it.y, it.clipW, it.clipH, it.clipX, it.clipY, it.clipW, it.clipH, it.flipX, true);
			}
		}
		batch.end();
		queue.clear();
	}

	public static void out(String str) {
		System.out.println(str);
	}
}
