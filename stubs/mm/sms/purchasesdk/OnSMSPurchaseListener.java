/*
 * Stand-in for the listener of China Mobile's MM SMS purchase SDK, a billing
 * service that no registry serves.
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {

	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);
}
