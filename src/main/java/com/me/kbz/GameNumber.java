package com.me.kbz;

/**
 * 数字绘制: a digit strip holds 0 to 9 and then "+", each in a cell numW wide and numH high, so
 * digit d is the clip (d * numW, 0, numW, numH).
 */
public final class GameNumber {

	/** Draws num with its first digit at x, going right. */
	public static void drawNumber(int img, int num, int x, int y, int numW, int space,
			int anchor, int layer, int numH, int trans) {
		String s = Integer.toString(Math.max(num, 0));
		for (int i = 0; i < s.length(); i++) {
			drawDigit(img, s.charAt(i) - '0', x + i * (numW + space), y, numW, numH, anchor, trans, layer);
		}
	}

	/** Draws num with its last digit at x, going left. */
	public static void drawNumber2(int img, int num, int x, int y, int numW, int space,
			int anchor, int layer, int numH, int trans) {
		String s = Integer.toString(Math.max(num, 0));
		for (int i = 0; i < s.length(); i++) {
			drawDigit(img, s.charAt(s.length() - 1 - i) - '0', x - i * (numW + space), y, numW, numH, anchor, trans, layer);
		}
	}

	static void drawDigit(int img, int d, int x, int y, int numW, int numH, int anchor, int trans, int layer) {
		GameDraw.add_Image(img, x, y, d * numW, 0, numW, numH, anchor, trans, layer);
	}
}
