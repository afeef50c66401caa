/*
 * Starts the game and checks that it reaches the main menu without writing PAK_IMAGES.FILESNAME to
 * standard error, which is captured in a buffer during start, restored in finally and shown as the
 * failure message.
 */
package com.me.sanxiaoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.me.haopu.GameState;
import com.me.kbz.GameInterface;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.PhoneLauncher;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheMainMenuWithEveryImage() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			new PhoneLauncher().start();
		} finally {
			System.setErr(err);
		}
		assertEquals(GameState.ST_MENU, GameInterface.gameStatus);
		assertFalse(log.toString(), log.toString().contains("PAK_IMAGES.FILESNAME"));
	}
}
