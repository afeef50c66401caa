package com.me.haopu;

import com.badlogic.gdx.Gdx;
import com.me.kbz.GameInterface;

import java.util.Arrays;

import billing.BillingCallback;

/**
 * 计费结果: grants what the answered billing point sells. The index is taken from the answered
 * billing code, since the shop button sends its message without going through sendBillingMsg.
 * The game's state is changed on the game's thread.
 */
public class BillingResult3 implements BillingCallback {
	/** For billing points 1 to 4: which prop five are granted of. */
	static final int[] PROP_OF_BILLING = { -1, 0, 1, 3, 2 };
	static final int PROP_COUNT = 5;

	@Override
	public void onBillingResult(String billingCode, final boolean paid) {
		final int index = Arrays.asList(SendBill_dianXin.billingCode).indexOf(billingCode);
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				result(index, paid);
			}
		});
	}

	void result(int index, boolean paid) {
		if (paid && index >= 1 && index < PROP_OF_BILLING.length) {
			int pro = PROP_OF_BILLING[index];
			GameInterface.proNumber[pro] += PROP_COUNT;
			GameInterface.mySql.updateData(1, "pro" + pro, GameInterface.proNumber[pro] + "");
		} else if (index == 7) {
			// 双倍积分: paid doubles this level's score; either way the tally shows the level.
			if (paid) {
				GameInterface.Tscore *= 2;
			}
			MyGameCanvas.setST_2(GameInterface.ST_TONGJI);
		}
	}
}
