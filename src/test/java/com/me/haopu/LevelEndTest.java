/*
 * Plays rank 1 to its end: a pass with the final bonus fills the tally, keeps the best score and
 * stars and moves to rank 2, while a fail offers billing 7 and returns to the menu.
 */
package com.me.haopu;

import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.PhoneLauncher;

@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {

	/** Frames until the tally shows, at most n. */
	static void untilTally(PhoneLauncher phone, int n) {
		// Stops on the first frame that shows the tally, then fails if n frames were not enough.
		for (int i = 0; i < n && gameStatus != ST_TONGJI; i++) {
			phone.frame();
		}
		assertEquals(ST_TONGJI, gameStatus);
	}

	@Test
	public void aPassShowsTheTallyWithStarsAndATapStartsTheNextRank() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.oneMove());
		role.KaPian.elementAt(3 * 7 + 3).bz_type = BZ_发光;
		everyGetScore[0] = 0;
		Tscore = 5600;
		timeIndex = 3;
		phone.frames(5);
		assertTrue("time is up", is_时间到);
		assertTrue(is_GamePause);
		phone.frames(150);
		assertFalse(is_时间到);
		untilTally(phone, 300);
		assertEquals("the final bonus set the card off", 0, Play.bz(3, 3));
		assertTrue(Tscore > 5600 * 105 / 100);
		assertTrue(MyGameCanvas.is_pass);
		assertEquals(Tscore, everyGetScore[0]);
		// With 4500 × 1.4 = 6300, a score from 6300 up earns three stars, and anything below it
		// earns two.
		int stars = Tscore >= 4500 * 1.4f ? 3 : 2;
		assertEquals(stars, everyXing[0]);
		phone.tap(240, 400);
		assertEquals(ST_PLAY, gameStatus);
		assertEquals(2, NowChooseGameRank);
		assertEquals(0, Tscore);
		// The next rank starts with its own clock: rank 2's entry of everyTime times 60.
		assertEquals(everyTime[1] * 60, timeIndex);
	}

	@Test
	public void aFailOffersBilling7AndTheTallyShowsTheFailure() {
		PhoneLauncher phone = Play.level(false);
		Play.board(Play.oneMove());
		everyGetScore[0] = 0;
		Tscore = 1000;
		timeIndex = 1;
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try {
			untilTally(phone, 400);
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString().contains("billing YOUR_BILLING_CODE_7: not paid"));
		assertFalse(MyGameCanvas.is_pass);
		assertEquals(0, everyGetScore[0]);
		// 1000 plus the five percent end bonus: 1000 × 105 / 100 = 1050.
		assertEquals(1050, Tscore);
		phone.tap(240, 400);
		assertEquals(ST_MENU, gameStatus);
	}
}
