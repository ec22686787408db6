/*
 * Calls IAPListener.onBillingFinish directly with SDK codes and checks which result, and for which
 * item, reaches the recorded game calls.
 */
package com.brilevan.shirenchong;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Answers the listener as the purchase SDK would, paid answers included. */
@RunWith(RobolectricTestRunner.class)
public class IAPListenerTest {

	private IAPListener listener;

	@Before
	public void start() {
		ShadowNativeUtils.calls.clear();
		HighSchoolOfTheDead activity = Robolectric.buildActivity(HighSchoolOfTheDead.class).setup().get();
		listener = new IAPListener(activity, new IAPHandler(activity));
	}

	private static HashMap<String, String> paycode(String paycode) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		return result;
	}

	@Test
	public void paidAnswerReachesGameAsSuccessOfThatItem() {
		// The paycode at IAPID index 6 maps back to item 7, one above its index, and 1001 reports
		// it as a success.
		listener.onBillingFinish(1001, paycode(HighSchoolOfTheDead.IAPID[6]));
		assertEquals(Arrays.asList("iapResultSuccess 7"), ShadowNativeUtils.calls);
	}

	@Test
	public void answerWithoutMapGoesToShopIndex() {
		// nShopIndex is static; with a null map the listener reports that item, here 4: 1214 as
		// success, 1002 as failed.
		HighSchoolOfTheDead.nShopIndex = 4;
		listener.onBillingFinish(1214, null);
		listener.onBillingFinish(1002, null);
		assertEquals(Arrays.asList("iapResultSuccess 4", "iapResultFailed 4"), ShadowNativeUtils.calls);
	}

	@Test
	public void unknownPaycodeSendsNothing() {
		// A paycode absent from IAPID maps to no item, so neither success nor failure is sent.
		listener.onBillingFinish(1001, paycode("0"));
		listener.onBillingFinish(1002, paycode("0"));
		assertEquals(Collections.emptyList(), ShadowNativeUtils.calls);
	}
}
