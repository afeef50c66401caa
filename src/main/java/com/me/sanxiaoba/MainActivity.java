/*
 * Starts the libGDX game and, on the Android main thread, sends an SMS payment for each billing
 * message, whose what indexes both billingCode and billingMessage; the answer goes to a new
 * SendBill_dianXin.
 */
package com.me.sanxiaoba;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.me.haopu.SendBill_dianXin;

import billing.SmsBilling;

/**
 * The Android start: runs the game and answers billing messages, whose what is the billing index.
 */
public class MainActivity extends AndroidApplication {
	public static MainActivity instance;

	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			new SmsBilling().pay(MainActivity.this, SendBill_dianXin.billingCode[msg.what],
					SendBill_dianXin.billingMessage[msg.what], new SendBill_dianXin());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before initialize, so that the canvas can open its database with this activity when
		// it is built.
		instance = this;
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new MyGdxGame(), config);
	}
}
