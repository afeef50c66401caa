/*
 * Stand-in for the carrier's SMS billing SDK: the answer to one SmsBilling.pay request.
 */
package billing;

public interface BillingCallback {

	/** paid is true only when the player was charged for billingCode. */
	void onBillingResult(String billingCode, boolean paid);
}
