package com.me.menu;

import com.badlogic.gdx.Gdx;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.pak.PAK_IMAGES;

/**
 * 菜单界面的基类: the help, about and options screens share a background, a strip of titles and a
 * back button.
 */
public abstract class GameMenuInterface {
	/** The title strip holds one title per frame, stacked: 0 options, 1 about, 4 help. */
	static final int TITLE_W = 240, TITLE_H = 60;
	static final int[][] BACKPOINT = { { 20, 720, 100, 60 } };

	public abstract void init();

	abstract void move();

	public abstract void paint(int dx, int dy);

	void drawMenubg_2(int dx, int dy) {
		GameDraw.add_Image(PAK_IMAGES.IMG_204, dx, dy, 0, 0, 1);
	}

	/** Frame index of the title strip at (x, y); centred puts x in the middle of the title. */
	void drawMenuCharact_2(int x, int y, int index, boolean centred) {
		if (centred) {
			x -= TITLE_W / 2;
		}
		GameDraw.add_Image(PAK_IMAGES.IMG_21, x, y, 0, index * TITLE_H, TITLE_W, TITLE_H, 0, 0, 2);
	}

	/** Draws the back button; a press on it returns to the main menu. */
	void ctrl_Back() {
		GameDraw.add_Image(PAK_IMAGES.IMG_22, BACKPOINT[0][0], BACKPOINT[0][1], 0, 0, 2);
		if (Gdx.input.justTouched()
				&& GameFunction.getPoint(BACKPOINT, Gdx.input.getX(), Gdx.input.getY()) == 0) {
			MyGameCanvas.setST_2(GameState.ST_MENU);
		}
	}
}
