/*
 * Static helpers for touch hit-testing, clearing the screen, drawing a two-digit seconds or
 * minutes field, and printing to the console.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.me.haopu.GameState;
import com.me.pak.PAK_IMAGES;
import com.me.sanxiaoba.MyGdxGame;

final public class GameFunction {
	
	
/**
 * 判断点击区域内容
 * 
 * @param region
 *            待判断区域
 * @param x
 *            待判断X坐标
 * @param y
 *            待判断的Y坐标
 * @return ？个区域，-1则为未在区域内
 */
public static final int
		getPoint(int region[][], int x, int y) {	
	float kx=MyGdxGame.zoomX;
	float ky=MyGdxGame.zoomY;
	for (int i = 0; i < region.length; i++) {
			// Each row is {x, y, width, height} in design units, scaled by the current zoom. The
			// test is half-open and the first matching row wins. With row {100, 50, 40, 20} and
			// zoom 2, a touch hits when x is 200..279 and y is 100..139.
			if (x>=region[i][0]*kx&&x<region[i][0]*kx+region[i][2]*kx&&y>=region[i][1]*ky&&y<region[i][1]*ky+region[i][3]*ky ){
				return i;
			}
		
	}
	return -1;
}


	/**
	 * 清屏
	 * 
	 * @param graCol
	 *            颜色
	 */

	public static final void drawCleanScreen(int graCol) {
		// Covers the screen with a filled rectangle through GameDraw, while drawCleanScrean below
		// clears the GL color buffer to transparent black instead.
		GameDraw.add_Rect(Tools.setOffX, Tools.setOffY, GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT, true, 0, graCol, 1);
	}

	public static final void drawCleanScrean() {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

	}

	public static void drawTime(int x, int y, int time, int curIndex,int layer) {
		int num;
		// Only 0 (seconds) and 1 (minutes) draw anything, and values under 10 get a leading 0
		// drawn 21 pixels to the left. For time 125 the seconds show 05 and the minutes show 02.
		switch (curIndex) {
		case 0:// 秒
			num = time % 60;
			if (num < 10) {
				GameNumber.drawNumber2(PAK_IMAGES.IMG_SHUZI12, 0,
						x-21, y, 20, 0,
						0, layer, 24, 0);
				GameNumber.drawNumber2(PAK_IMAGES.IMG_SHUZI12, num,
						x, y, 20, 0,
						0, layer, 24, 0);
			} else {
				GameNumber.drawNumber2(PAK_IMAGES.IMG_SHUZI12, num,
						x, y, 20, 0,
						0, layer, 24, 0);
			}

			break;
		case 1:// 分
			num = time/60 % 60;
			if (num < 10) {
				GameNumber.drawNumber2(PAK_IMAGES.IMG_SHUZI12, 0,
						x-21, y, 20, 0,
						0, layer, 24, 0);
				GameNumber.drawNumber2(PAK_IMAGES.IMG_SHUZI12, num,
						x, y, 20, 0,
						0, layer, 24, 0);
			} else {
				GameNumber.drawNumber2(PAK_IMAGES.IMG_SHUZI12, num,
						x, y, 20, 0,
						0, layer, 24, 0);
			}
			break;
		}
	}
	public static final void out(int str) {
		System.out.println(""+str);
	}
	public static final void out(String str) {
		System.out.println(str);
	}
}
