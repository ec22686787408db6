/*
 * Receives the SMS purchase SDK's callbacks. Init results go to the IAPHandler as a message.
 * Billing results are mapped from the returned pay code to a 1-based shop index and reported to
 * native code as a success or a failure. Every billing result dismisses the activity's wait
 * dialog.
 */
package com.brilevan.shirenchong;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {
	private HighSchoolOfTheDead context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast requires the context to be a HighSchoolOfTheDead; any other context throws
		// ClassCastException.
		this.context = (HighSchoolOfTheDead) context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String result = "初始化结果："
				+ SMSPurchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果";
		iapHandler.obtainMessage(10001);
		// Codes 1001 and 1214 are handled as success; any other code is handled as failure.
		if (code == 1001 || code == 1214) {
			if (arg1 != null) {

				String strPaycode = (String) arg1.get("Paycode");
				if (strPaycode != null && strPaycode.trim().length() != 0) {
					result += "," + "Paycode:" + strPaycode;
				}
				int payID = 0;
				// Linear scan back to a 1-based index: a pay code found at IAPID[2] gives payID 3.
				// No match leaves 0, and nothing is reported.
				for (int i = 0; i < HighSchoolOfTheDead.IAPID.length; i++) {
					if (HighSchoolOfTheDead.IAPID[i].equals(strPaycode)) {
						payID = i+1;
					}
				}
				if (payID != 0) {
					NativeUtils.iapResultSuccess(payID);
					HighSchoolOfTheDead.sendMobClickAsIapSuccess(payID);
				}
			} else {
				// Without result data, the index from the last iapRequest is reported instead.
				NativeUtils.iapResultSuccess(HighSchoolOfTheDead.nShopIndex);
			}

		} else {
			if (arg1 != null) {
				String strPaycode = (String) arg1.get("Paycode");
				if (strPaycode != null && strPaycode.trim().length() != 0) {
					result += "," + "Paycode:" + strPaycode;
				}
				int payID = 0;
				for (int i = 0; i < HighSchoolOfTheDead.IAPID.length; i++) {
					if (HighSchoolOfTheDead.IAPID[i].equals(strPaycode)) {
						payID = i+1;
					}
				}
				if (payID != 0) {
					NativeUtils.iapResultFailed(payID);
				}
			} else {
				NativeUtils.iapResultFailed(HighSchoolOfTheDead.nShopIndex);
			}

		}
		HighSchoolOfTheDead.dismissProgressDialogM();
	}

	private final String TAG = "IAPListener";

}
