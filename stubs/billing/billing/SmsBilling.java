/*
 * Stand-in for the carrier's SMS billing SDK, which cannot be had here. It sends no message and
 * charges nothing: every request is answered "not paid", at once, on the caller's (main) thread.
 */
package billing;

import android.app.Activity;

public class SmsBilling {

	/** Asks the player to buy billingCode, described by message; the answer goes to callback. */
	public void pay(Activity activity, String billingCode, String message, BillingCallback callback) {
		System.out.println("billing " + billingCode + ": not paid");
		callback.onBillingResult(billingCode, false);
	}
}
