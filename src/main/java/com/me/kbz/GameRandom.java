package com.me.kbz;

import java.util.Random;

/**
 * 随机数
 */
public final class GameRandom {
	static Random random = new Random();

	/** A whole number r with a <= r < b; result(1, 7) gives a card type 1..6. */
	public static int result(int a, int b) {
		return a + random.nextInt(b - a);
	}
}
