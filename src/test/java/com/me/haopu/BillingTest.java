/*
 * Checks billing answers on a Robolectric-run game: paid points grant props and store them,
 * billing 7 doubles the score and shows the tally, the pause panel opens from its buttons, and an
 * unpaid shop offer changes nothing.
 */
package com.me.haopu;

import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.assertArrayEquals;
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
public class BillingTest {

	/** Plays the carrier's SDK answering "paid" for billing point index. */
	static void paid(PhoneLauncher phone, int index) {
		new SendBill_dianXin().onBillingResult(SendBill_dianXin.billingCode[index], true);
		// One frame lets the answer's effect on the game take hold before the checks.
		phone.frame();
	}

	@Test
	public void paidBillingGrantsStoresAndDoublesTheScore() {
		PhoneLauncher phone = Play.level(false);
		for (int i = 1; i <= 4; i++) {
			paid(phone, i);
		}
		// Points 1 to 4 each grant five of a different prop, so every stored count is 5; point 1
		// again makes pro0 10.
		assertArrayEquals(new int[] { 5, 5, 5, 5 }, mySql.readData(1));
		paid(phone, 1);
		assertEquals(10, proNumber[0]);
		assertEquals(10, mySql.readData(1)[0]);

		Tscore = 3000;
		paid(phone, 7);
		assertEquals(6000, Tscore);
		assertEquals(ST_TONGJI, gameStatus);
		assertTrue(MyGameCanvas.is_pass);

		java.util.Arrays.fill(proNumber, 0);
		Play.start();
		// A new start reloads the counts from row 1 of the database; the last two stay 0, since
		// the database keeps four columns.
		assertArrayEquals(new int[] { 10, 5, 5, 5, 0, 0 }, proNumber);
	}

	@Test
	public void aPropAtZeroTheHeadAndTheHallButtonOpenThePausePanel() {
		PhoneLauncher phone = Play.level(false);
		phone.tap(60, 750);
		assertEquals(ST_MIDMENU, gameStatus);
		assertEquals(2, SendBill_dianXin.BillingIndex);
		assertTrue(is_GamePause);
		int time = timeIndex;
		// Ten frames leave timeIndex unchanged, since only play steps the engine.
		phone.frames(10);
		assertEquals("the panel stops the clock", time, timeIndex);
		phone.tap(450, 80);
		assertEquals(ST_PLAY, gameStatus);
		assertFalse(is_GamePause);
		phone.tap(400, 110);
		assertEquals(ST_MIDMENU, gameStatus);
		phone.tap(450, 130);
		assertEquals(ST_MENU, gameStatus);

		// Switches to tap mode and starts it, to check that mode's panel button too.
		phone.tap(430, 120);
		phone.tap(200, 120);
		phone.frames(125);
		phone.tap(400, 110);
		assertEquals(ST_MIDMENU, gameStatus);
	}

	@Test
	public void theShopButtonOffersBilling1() {
		PhoneLauncher phone = Play.level(false);
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try {
			phone.tap(400, 30);
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString().contains("billing YOUR_BILLING_CODE_1: not paid"));
		assertEquals(ST_PLAY, gameStatus);
		assertArrayEquals(new int[] { 0, 0, 0, 0 }, mySql.readData(1));
	}
}
