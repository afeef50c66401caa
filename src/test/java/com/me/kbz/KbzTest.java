/*
 * Tests kbz helpers: GameFile saved on pause and read at start, GameFunction.getPoint's zoomed hit
 * regions, and the digit items GameFunction.drawTime puts in GameDraw.queue.
 */
package com.me.kbz;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.me.sanxiaoba.MainActivity;
import com.me.sanxiaoba.MyGdxGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.PhoneLauncher;

@RunWith(RobolectricTestRunner.class)
public class KbzTest {

	static GameFile gamefile() {
		return ((MyGdxGame) MainActivity.instance.getApplicationListener()).canvas.engine.gamefile;
	}

	@Test
	public void kaoIsSavedOnPauseAndReadAtStart() {
		PhoneLauncher phone = new PhoneLauncher();
		phone.start();
		gamefile().test = 42;
		gamefile().kkk = "abc";
		phone.pause();
		// The file holds test and kkk, one per line, and a fresh start must read both back.
		assertEquals("42\nabc\n", Gdx.files.external(".kao").readString());
		new PhoneLauncher().start();
		assertEquals(42, gamefile().test);
		assertEquals("abc", gamefile().kkk);
	}

	@Test
	public void getPointScalesTheRegionsByTheZoom() {
		int[][] region = { { 10, 20, 30, 40 }, { 100, 100, 10, 10 } };
		MyGdxGame.zoomX = 2;
		MyGdxGame.zoomY = 0.5f;
		try {
			// Each region is {x, y, width, height} scaled by zoomX and zoomY, right and bottom
			// edges excluded: region 0 covers x 20-79 and y 10-29, region 1 starts at (200, 50),
			// and a point in none gives -1.
			assertEquals(0, GameFunction.getPoint(region, 20, 10));
			assertEquals(0, GameFunction.getPoint(region, 79, 29));
			assertEquals(-1, GameFunction.getPoint(region, 80, 10));
			assertEquals(-1, GameFunction.getPoint(region, 19, 10));
			assertEquals(1, GameFunction.getPoint(region, 200, 50));
		} finally {
			// The zooms are static, so they are reset even when an assertion fails.
			MyGdxGame.zoomX = MyGdxGame.zoomY = 1;
		}
	}

	@Test
	public void drawTimeDrawsTwoDigitsOfSecondsOrMinutes() {
		new PhoneLauncher().start();
		GameDraw.queue.clear();
		GameFunction.drawTime(100, 50, 125, 0, 5);
		GameFunction.drawTime(100, 90, 125, 1, 5);
		GameFunction.drawTime(100, 130, 3599, 1, 5);
		GameFunction.drawTime(100, 170, 125, 2, 5);
		int[][] drawn = new int[GameDraw.queue.size()][];
		for (int i = 0; i < drawn.length; i++) {
			GameDraw.Item it = GameDraw.queue.get(i);
			drawn[i] = new int[] { it.x, it.y, it.clipX };
		}
		GameDraw.queue.clear();
		// clipX is the digit times 20: mode 0 draws the seconds of 125 (0 and 5), mode 1 its
		// minutes (0 and 2) and 59 for 3599, and mode 2 draws nothing.
		org.junit.Assert.assertArrayEquals(new int[][] {
				{ 79, 50, 0 }, { 100, 50, 5 * 20 },
				{ 79, 90, 0 }, { 100, 90, 2 * 20 },
				{ 100, 130, 9 * 20 }, { 80, 130, 5 * 20 } }, drawn);
	}
}
