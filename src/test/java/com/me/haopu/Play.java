package com.me.haopu;

import static com.me.kbz.GameInterface.*;

import device.PhoneLauncher;

/** Starts the game through the phone stand-in and sets boards for the tests. */
public class Play {
	/** (i + 2j) % 6 + 1: no two neighbours alike, so no group and no match. */
	static int[][] plain() {
		int[][] b = new int[7][7];
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 7; j++) {
				b[i][j] = (i + 2 * j) % 6 + 1;
			}
		}
		return b;
	}

	/**
	 * Row 0 reads 6 6 2 6 3 5 1: swapping (0,2) and (0,3) makes a three, and (1,2), a 6 too, moved
	 * up makes a four. Row 6 holds another move, so the board is not reset after the first.
	 */
	static int[][] oneMove() {
		int[][] b = plain();
		b[0] = new int[] { 6, 6, 2, 6, 3, 5, 1 };
		b[6] = new int[] { 1, 1, 5, 1, 3, 5, 1 };
		return b;
	}

	/** The plain board with the group 1 1 1 at the left of row 0 and the pair 5 5 at the right of row 6. */
	static int[][] groups() {
		int[][] b = plain();
		b[0][1] = b[0][2] = 1;
		b[0][3] = 6;
		b[6][6] = 5;
		return b;
	}

	static MyGameCanvas canvas() {
		return ((com.me.sanxiaoba.MyGdxGame) com.me.sanxiaoba.MainActivity.instance.getApplicationListener()).canvas;
	}

	/** How many cards of type b holds. */
	static int count(int[][] b, int type) {
		int n = 0;
		for (int[] row : b) {
			for (int t : row) {
				n += t == type ? 1 : 0;
			}
		}
		return n;
	}

	static int x(int col) {
		return 34 + 68 * col;
	}

	static int y(int row) {
		return 216 + 68 * row;
	}

	static PhoneLauncher start() {
		// A test may end in the middle of a clear, whose counts a new level does not reset.
		for (int[] count : GameRole.baoZhuNumber) {
			java.util.Arrays.fill(count, 0);
		}
		java.util.Arrays.fill(GameRole.deleteNum, 0);
		gameMode = false;
		NowChooseGameRank = 1;
		PhoneLauncher phone = new PhoneLauncher();
		phone.start();
		return phone;
	}

	/** The level of the given mode, started from the menu, past its ready-go. */
	static PhoneLauncher level(boolean tapMode) {
		PhoneLauncher phone = start();
		if (tapMode) {
			phone.tap(430, 120);
		}
		phone.tap(200, 120);
		phone.frames(125);
		return phone;
	}

	/** Puts b on the active board, every card plain and in place. */
	static void board(int[][] b) {
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 7; j++) {
				if (gameMode) {
					GameRole_BaoPo.kapian[i][j] = b[i][j];
					GameKaPian_BaoPo c = role_BaoPo.KaPian.elementAt(i * 7 + j);
					c.type = b[i][j];
					c.bz_type = 0;
				} else {
					GameRole.kapian[i][j] = GameRole.Changekapian[i][j] = b[i][j];
					GameKaPian c = role.KaPian.elementAt(i * 7 + j);
					c.type = b[i][j];
					c.bz_type = 0;
				}
			}
		}
	}

	static int bz(int row, int col) {
		return gameMode ? role_BaoPo.KaPian.elementAt(row * 7 + col).bz_type
				: role.KaPian.elementAt(row * 7 + col).bz_type;
	}
}
