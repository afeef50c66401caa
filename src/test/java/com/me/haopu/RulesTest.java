/*
 * Checks the matching rules by calling engine and role methods directly on hand-built 7x7 boards:
 * the hint search Candelete, the drop step KaPianDown, bomb and cross clears on the swap board,
 * and the star rating. Each board test runs Play.level(false), the swap-mode level SwapModeTest
 * also uses. It then overwrites the static boards and card kinds that the call reads and writes,
 * and checks those statics afterwards.
 */
package com.me.haopu;

import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/** Three cells of type 1 on an empty board, then the card the hint should name. */
	static final int[][][] PATTERNS = {
			{ { 0, 0 }, { 0, 1 }, { 0, 3 }, { 0, 3 } },
			{ { 0, 0 }, { 0, 2 }, { 0, 3 }, { 0, 0 } },
			{ { 0, 0 }, { 1, 0 }, { 3, 0 }, { 3, 0 } },
			{ { 0, 0 }, { 2, 0 }, { 3, 0 }, { 0, 0 } },
			{ { 0, 0 }, { 1, 1 }, { 2, 1 }, { 0, 0 } },
			{ { 0, 1 }, { 1, 0 }, { 2, 0 }, { 0, 1 } },
			{ { 1, 0 }, { 0, 1 }, { 2, 1 }, { 1, 0 } },
			{ { 1, 1 }, { 0, 0 }, { 2, 0 }, { 1, 1 } },
			{ { 0, 1 }, { 1, 0 }, { 1, 2 }, { 0, 1 } },
			{ { 1, 1 }, { 0, 0 }, { 0, 2 }, { 1, 1 } },
			{ { 0, 0 }, { 0, 1 }, { 1, 2 }, { 1, 2 } },
			{ { 1, 0 }, { 1, 1 }, { 0, 2 }, { 0, 2 } },
			{ { 0, 0 }, { 1, 0 }, { 2, 1 }, { 2, 1 } },
			{ { 0, 1 }, { 1, 1 }, { 2, 0 }, { 2, 0 } },
			{ { 0, 0 }, { 1, 1 }, { 1, 2 }, { 0, 0 } },
			{ { 1, 0 }, { 0, 1 }, { 0, 2 }, { 1, 0 } },
	};

	@Test
	public void candeleteFindsEachPatternAndNoneOnABoardWithout() {
		Play.level(false);
		GameEngine engine = Play.canvas().engine;
		for (int[][] p : PATTERNS) {
			GameRole.Changekapian = new int[7][7];
			for (int k = 0; k < 3; k++) {
				// Each pair is {row, col}; for the first pattern cells (0,0), (0,1) and (0,3) get
				// 1, and moving (0,3) left completes three, so the hint must be {0,3}.
				GameRole.Changekapian[p[k][0]][p[k][1]] = 1;
			}
			// Starting at {-1,-1} makes the array check fail if Candelete returns true without
			// writing the hint.
			int[] prompt = { -1, -1 };
			assertTrue(engine.Candelete(prompt));
			assertArrayEquals(p[3], prompt);
		}
		GameRole.Changekapian = Play.plain();
		assertFalse(engine.Candelete(new int[2]));
		GameRole.Changekapian = new int[7][7];
		GameRole.Changekapian[0][0] = GameRole.Changekapian[0][1] = GameRole.Changekapian[0][3] = 1;
		// Same cells as the first pattern, but card index 3 (row 0, column 3, as index = row*7 +
		// col) becomes a bomb, which must stop the match.
		role.KaPian.elementAt(3).bz_type = BZ_炸弹;
		assertFalse("a bomb takes no part in a move", engine.Candelete(new int[2]));
	}

	@Test
	public void kaPianDownDropsCardsAndTheirKindIntoGaps() {
		Play.level(false);
		int[][] b = new int[7][7];
		int[] column = { 1, 0, 2, 0, 0, 3, 0 };
		for (int i = 0; i < 7; i++) {
			b[i][0] = column[i];
			role.KaPian.elementAt(i * 7).bz_type = 0;
		}
		role.KaPian.elementAt(0).bz_type = BZ_爆炸;
		role.KaPianDown(b);
		int[] fallen = new int[7];
		for (int i = 0; i < 7; i++) {
			fallen[i] = b[i][0];
		}
		// Cards keep their order and settle at the bottom: the 1 from row 0 lands in row 4, and 2
		// and 3 in rows 5 and 6; the kind follows the 1 to index 4*7.
		assertArrayEquals(new int[] { 0, 0, 0, 0, 1, 2, 3 }, fallen);
		assertEquals(BZ_爆炸, role.KaPian.elementAt(4 * 7).bz_type);
		assertEquals(0, role.KaPian.elementAt(0).bz_type);
	}

	@Test
	public void aBombAtACornerOfTheSwapBoardClipsItsSquare() {
		Play.level(false);
		Play.board(Play.plain());
		GameRole.kapianDe = new int[7][7];
		GameRole.score = 0;
		// The bomb's 3x3 square around (6,6) is cut to rows 5-6 and columns 5-6, four cards at 400
		// each, so 1600.
		role.fun_炸弹宝珠爆炸(6, 6);
		assertEquals(4 * 400, GameRole.score);
		int marked = 0;
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 7; j++) {
				boolean in = i >= 5 && j >= 5;
				assertEquals(in ? Play.plain()[i][j] : 0, GameRole.kapianDe[i][j]);
				marked += in ? 1 : 0;
			}
		}
		assertEquals(4, marked);
	}

	@Test
	public void aCrossOnTheSwapBoardClearsItsWholeRowAndColumn() {
		Play.level(false);
		Play.board(Play.plain());
		GameRole.kapianDe = new int[7][7];
		GameRole.mapPro[0][1] = 2;
		role.KaPian.elementAt(1).bz_type = BZ_爆炸;
		role.TeShuKaPian(true);
		for (int i = 0; i < 7; i++) {
			// Card index 1 is the cross at (0,1), which is skipped; the rest of row 0 and column 1
			// must carry their types into kapianDe.
			if (i != 1) {
				assertEquals(Play.plain()[0][i], GameRole.kapianDe[0][i]);
			}
			if (i != 0) {
				assertEquals(Play.plain()[i][1], GameRole.kapianDe[i][1]);
			}
		}
	}

	@Test
	public void starsFollowTheScoreOverTheTarget() {
		int[] scores = { 4499, 4500, 5399, 5400, 6299, 6300 };
		int[] stars = { 0, 1, 1, 2, 2, 3 };
		java.util.Arrays.fill(everyGetScore, 0);
		java.util.Arrays.fill(everyGetScore_BaoPo, 0);
		for (int i = 0; i < scores.length; i++) {
			// Scales each score to level i's target, so 4500 gives exactly everyScore[i]; the
			// expected stars are 0 below the target, 1 from it, 2 from 1.2 times and 3 from 1.4
			// times.
			everyGetScore[i] = scores[i] * everyScore[i] / 4500;
		}
		gameMode = false;
		getXingXingArray();
		for (int i = 0; i < scores.length; i++) {
			assertEquals("score " + everyGetScore[i], stars[i], everyXing[i]);
		}
		// The total is 0+1+1+2+2+3.
		assertEquals(9, xingXing);
		gameMode = true;
		getXingXingArray();
		assertEquals("the tap mode rates its own scores", 0, xingXing);
		gameMode = false;
		java.util.Arrays.fill(everyGetScore, 0);
	}
}
