/*
 * Drives the main menu by taps: the help, about and options screens open and return, and the mode
 * arrows choose which board a new game builds.
 */
package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.me.kbz.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.PhoneLauncher;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void helpAboutAndOptionsOpenAndGoBack() {
		PhoneLauncher phone = Play.start();
		phone.tap(30, 30);
		assertEquals(GameState.ST_HELP, GameInterface.gameStatus);
		phone.tap(240, 400);
		assertEquals(GameState.ST_MENU, GameInterface.gameStatus);
		phone.tap(100, 30);
		assertEquals(GameState.ST_ABOUT, GameInterface.gameStatus);
		phone.tap(240, 400);
		assertEquals(GameState.ST_MENU, GameInterface.gameStatus);
		phone.tap(200, 30);
		assertEquals(GameState.ST_SETUP, GameInterface.gameStatus);
		// Help and about leave on any tap, but options only through its back button at (60, 750).
		phone.tap(240, 400);
		assertEquals("options leave only through back", GameState.ST_SETUP, GameInterface.gameStatus);
		phone.tap(60, 750);
		assertEquals(GameState.ST_MENU, GameInterface.gameStatus);
	}

	@Test
	public void arrowsSwitchTheModeThatStarts() {
		PhoneLauncher phone = Play.start();
		phone.tap(40, 120);
		assertTrue(GameInterface.gameMode);
		// Two more flips end back in tap mode, which builds role_BaoPo and leaves role unset.
		phone.tap(430, 120);
		phone.tap(430, 120);
		phone.tap(200, 120);
		assertEquals(GameState.ST_PLAY, GameInterface.gameStatus);
		assertTrue(GameInterface.role_BaoPo != null && GameInterface.role == null);
	}
}
