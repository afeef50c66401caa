/*
 * Plays tap mode, started by Play.level(true), through touches on the Play.groups() board: a tap
 * clears the group or special card there, and GameRole_BaoPo's board, score and deleteNum are read
 * after the frames.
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
public class TapModeTest {

	@Test
	public void tappingAGroupClearsItAndScoresItsSize() {
		PhoneLauncher phone = Play.level(true);
		Play.board(Play.groups());
		// Cell (0,1) lies in a group of three worth 150; (0,3) is outside it, and row 1 must stay
		// as it was.
		phone.tap(x(1), y(0));
		phone.frames(60);
		assertEquals(150, Tscore);
		for (int j = 0; j < 7; j++) {
			assertTrue(GameRole_BaoPo.kapian[0][j] > 0);
		}
		assertEquals(Play.groups()[0][3], GameRole_BaoPo.kapian[0][3]);
		assertArrayEquals(Play.groups()[1], GameRole_BaoPo.kapian[1]);
		assertFalse(is_GamePause);
	}

	@Test
	public void tappingALoneCardClearsNothing() {
		PhoneLauncher phone = Play.level(true);
		Play.board(Play.groups());
		phone.tap(x(3), y(3));
		phone.frames(40);
		assertEquals(0, Tscore);
		for (int i = 0; i < 7; i++) {
			assertArrayEquals(Play.groups()[i], GameRole_BaoPo.kapian[i]);
		}
	}

	@Test
	public void aTappedBombAtACornerClearsItsClippedSquare() {
		PhoneLauncher phone = Play.level(true);
		Play.board(Play.groups());
		role_BaoPo.KaPian.elementAt(0).bz_type = BZ_炸弹;
		// The bomb's square around (0,0) is clipped to rows 0-1 and columns 0-1, four cards at
		// 400, so row 2 stays.
		phone.tap(x(0), y(0));
		assertEquals(4 * 400, GameRole_BaoPo.score);
		phone.frames(60);
		assertTrue(Tscore >= 1600);
		assertEquals(0, Play.bz(0, 0));
		assertArrayEquals("the row below the square is untouched", Play.groups()[2], GameRole_BaoPo.kapian[2]);
	}

	@Test
	public void aCrossInATappedGroupClearsItsWholeRowAndColumn() {
		PhoneLauncher phone = Play.level(true);
		Play.board(Play.groups());
		role_BaoPo.KaPian.elementAt(1).bz_type = BZ_爆炸;
		phone.tap(x(0), y(0));
		phone.frame();
		// 13 = 7 cards in row 0 + 7 in column 1 - the cell they share.
		assertEquals("row 0 and column 1", 13, role_BaoPo.deleteNum);
	}

	@Test
	public void aTappedColourCardClearsItsType() {
		PhoneLauncher phone = Play.level(true);
		Play.board(Play.groups());
		role_BaoPo.KaPian.elementAt(3 * 7 + 3).bz_type = BZ_变色;
		int type = GameRole_BaoPo.kapian[3][3];
		phone.tap(x(3), y(3));
		int count = Play.count(Play.groups(), type);
		assertEquals(count * 400, GameRole_BaoPo.score);
		phone.frames(60);
		assertTrue(Tscore >= count * 400);
	}
}
