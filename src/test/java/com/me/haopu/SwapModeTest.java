/*
 * Plays swap mode through touches: PhoneLauncher drags and taps at the screen points Play.x and
 * Play.y give for a column and row, each touch runs one frame, and frames() lets clears and
 * refills finish. Results are read from static game state such as Tscore, GameRole.kapian and the
 * prop counts, with prop use also checked in mySql.readData(1). The four prop buttons sit at y
 * 750, x 60, 180, 300 and 420.
 */
package com.me.haopu;

import static com.me.haopu.Play.x;
import static com.me.haopu.Play.y;
import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.PhoneLauncher;

@RunWith(RobolectricTestRunner.class)
public class SwapModeTest {

	/**
	 * Deep-copies the first seven rows so changes to the copy leave b alone.
	 */
	static int[][] copy(int[][] b) {
		int[][] c = new int[7][];
		for (int i = 0; i < 7; i++) {
			c[i] = b[i].clone();
		}
		return c;
	}

	@Test
	public void aThreeClearsScoresAndRefills() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.oneMove());
		// Moves row 0's column 3 card into column 2, the same move the hint test expects in
		// promptPoint.
		phone.drag(x(3), y(0), x(2), y(0));
		phone.frames(60);
		assertEquals(150, Tscore);
		int[][] b = GameRole.kapian;
		assertEquals(2, b[0][3]);
		for (int j = 0; j < 3; j++) {
			assertTrue(b[0][j] > 0);
		}
		assertArrayEquals("rows below are untouched", Play.oneMove()[1], b[1]);
		assertEquals(1, is_连击数);
	}

	@Test
	public void aSwapWithNoMatchSlidesBack() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.oneMove());
		// A non-matching swap halves the combo count, so 4 must become 2.
		is_连击数 = 4;
		phone.drag(x(0), y(0), x(0), y(1));
		phone.frames(30);
		assertEquals(0, Tscore);
		assertEquals("the combo count halves", 2, is_连击数);
		for (int i = 0; i < 7; i++) {
			assertArrayEquals(Play.oneMove()[i], GameRole.kapian[i]);
		}
		assertFalse(is_GamePause);
	}

	@Test
	public void aFourLeavesARowClearingCard() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.oneMove());
		phone.drag(x(2), y(1), x(2), y(0));
		phone.frames(60);
		assertEquals(250, Tscore);
		assertEquals(6, GameRole.kapian[0][2]);
		assertEquals(1, Play.bz(0, 2));
	}

	@Test
	public void twoMatchesInARowMakeACombo() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.oneMove());
		is_连击数 = 1;
		phone.drag(x(3), y(0), x(2), y(0));
		boolean shown = false;
		// The combo flag only has to be up on some frame, so each frame is checked.
		for (int i = 0; i < 60; i++) {
			phone.frame();
			shown |= is_连击;
		}
		assertTrue(shown);
		assertEquals(2, is_连击数);
	}

	@Test
	public void theHintNamesTheMoveAfter120IdleFrames() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.oneMove());
		promptTIndex = 0;
		phone.frames(120);
		assertFalse(is_prompt);
		phone.frames(2);
		assertTrue(is_prompt);
		assertArrayEquals(new int[] { 0, 3 }, promptPoint);
	}

	@Test
	public void resetRebuildsTheBoardAndUsesOne() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.plain());
		proNumber[0] = 2;
		// The first prop button; its count drops from 2 to 1 and the saved copy follows.
		phone.tap(60, 750);
		assertEquals(1, proNumber[0]);
		assertEquals(1, mySql.readData(1)[0]);
		phone.frames(60);
		assertFalse(is_重置);
		int same = 0;
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 7; j++) {
				same += GameRole.kapian[i][j] == Play.plain()[i][j] ? 1 : 0;
			}
		}
		assertTrue(same < 49);
	}

	@Test
	public void moreTimeAdds300Ticks() {
		PhoneLauncher phone = Play.level(false);
		proNumber[1] = 1;
		timeIndex = 1000;
		phone.tap(180, 750);
		// 300 ticks are added, and the tap's two touches each run one frame and take one tick:
		// 1000 + 300 - 2.
		assertEquals(1000 + 300 - 2, timeIndex);
		assertEquals(0, proNumber[1]);
		assertEquals(0, mySql.readData(1)[1]);
	}

	@Test
	public void freeMoveKeepsASwapWithNoMatch() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.oneMove());
		proNumber[2] = 1;
		phone.tap(300, 750);
		assertTrue(is_跳跃);
		assertEquals(0, mySql.readData(1)[2]);
		// The same non-matching swap as aSwapWithNoMatchSlidesBack, which here stays in place.
		phone.drag(x(0), y(0), x(0), y(1));
		phone.frames(30);
		assertEquals(2, GameRole.kapian[0][0]);
		assertEquals(6, GameRole.kapian[1][0]);
	}

	@Test
	public void clearTheBoardScoresEveryCard() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.plain());
		proNumber[3] = 1;
		phone.tap(420, 750);
		assertEquals(0, mySql.readData(1)[3]);
		phone.frames(80);
		assertTrue(Tscore >= 5 * 800);
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 7; j++) {
				assertTrue(GameRole.kapian[i][j] > 0);
			}
		}
	}

	@Test
	public void aTappedBombClearsItsSquare() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.plain());
		// Index 3*7+3 is the centre cell, so the bomb's square is whole: 9 cards at 400, in
		// GameRole.score as soon as the tap ends.
		role.KaPian.elementAt(3 * 7 + 3).bz_type = BZ_炸弹;
		phone.tap(x(3), y(3));
		assertEquals(9 * 400, GameRole.score);
		phone.frames(60);
		assertEquals(0, Play.bz(3, 3));
		assertTrue(Tscore > 0);
	}

	@Test
	public void aTappedColourCardClearsItsType() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.plain());
		role.KaPian.elementAt(3 * 7 + 3).bz_type = BZ_变色;
		int type = GameRole.kapian[3][3];
		phone.tap(x(3), y(3));
		// Counted on the starting board, since GameRole.score is read right after the tap, before
		// frames refill anything.
		int count = Play.count(Play.plain(), type);
		assertEquals(count * 400, GameRole.score);
		phone.frames(60);
		assertEquals(0, Play.bz(3, 3));
	}

	@Test
	public void aFullGaugeLandsASpecialCard() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.oneMove());
		// One below the maximum, so the next match fills the gauge and it must reset to 0.
		qicaoNum = MaxqicaoNum - 1;
		phone.drag(x(3), y(0), x(2), y(0));
		phone.frames(60);
		assertEquals(0, qicaoNum);
		// TeShuBaoZhu holds the special card to land: type at 0, kind at 1, row at 2, column at 3.
		int row = TeShuBaoZhu[2], col = TeShuBaoZhu[3];
		phone.frames(40);
		assertEquals(TeShuBaoZhu[1], Play.bz(row, col));
		assertEquals(TeShuBaoZhu[0], GameRole.kapian[row][col]);
	}

	@Test
	public void fiveMatchesBurnAndTwoBringTheGuest() {
		PhoneLauncher phone = Play.level(false);
		// Two in comeONNum raise is_comeON on the next frame and it must drop within 180 frames;
		// five in ranshaoNum raise is_ranshao and reset the count, and it must drop within 600.
		comeONNum = 2;
		phone.frame();
		assertTrue(is_comeON);
		phone.frames(180);
		assertFalse(is_comeON);
		ranshaoNum = 5;
		phone.frame();
		assertTrue(is_ranshao);
		assertEquals(0, ranshaoNum);
		phone.frames(600);
		assertFalse(is_ranshao);
	}
}
