package com.me.kbz;

/**
 * 虚拟摇杆: this touch-screen game has none, so there is nothing to set up.
 */
public class GameRocker {
	public static void initGameRocker() {
	}
}
