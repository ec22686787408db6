/*
 * Drives the activity's static entry points under Robolectric and checks what reaches the player,
 * the game and Umeng: start() launches a fresh activity, idle() runs the work those calls queue on
 * the main looper, and the shadows record native calls and analytics events.
 */
package com.brilevan.shirenchong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class HighSchoolOfTheDeadTest {

	private static void start() {
		// The recording lists are static and outlive each test, so they are emptied before every
		// launch.
		ShadowNativeUtils.calls.clear();
		ShadowMobclickAgent.events.clear();
		// setup() runs create, start and resume, so the init toast and the MobileAgent onResume
		// log exist once it returns.
		Robolectric.buildActivity(HighSchoolOfTheDead.class).setup();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchResumesAndShowsInitResult() {
		start();
		// The stub purchase SDK answers init with 100, whose reason text follows the prefix.
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
		assertEquals("onResume HighSchoolOfTheDead",
				ShadowLog.getLogsForTag("MobileAgent").get(0).msg);
	}

	@Test
	public void unpaidOrderReachesGameAsFailedAndClosesWaitDialog() {
		start();
		// The stub SDK answers every order as unpaid (1002) with its paycode, so item 5 comes back
		// to the game as failed for 5.
		HighSchoolOfTheDead.iapRequest(5);
		// Without idling, the queued result and dialog changes would not have run yet.
		idle();
		assertEquals(Arrays.asList("iapResultFailed 5"), ShadowNativeUtils.calls);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void loadingDialogsShowAndClose() {
		start();
		HighSchoolOfTheDead.showProgressDialog();
		idle();
		Dialog gaming = ShadowDialog.getLatestDialog();
		assertTrue(gaming instanceof GamingProgressDialog && gaming.isShowing());
		HighSchoolOfTheDead.closeProgressDialog();
		idle();
		assertFalse(gaming.isShowing());

		HighSchoolOfTheDead.showProgressDialog_Circle();
		idle();
		ProgressDialog circle = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(circle.isShowing());
		// The circle dialog is a ProgressDialog that carries a wait message.
		assertEquals("请稍候...", shadowOf(circle).getMessage());
		HighSchoolOfTheDead.closeProgressDialog_Circle();
		idle();
		assertFalse(circle.isShowing());
	}

	@Test
	public void onlyMilestoneCompletionsReachUmeng() {
		start();
		// Of these two completions, only the first records an event.
		HighSchoolOfTheDead.sendCompleteLevel(0, 5, 7);
		HighSchoolOfTheDead.sendCompleteLevel(0, 1, 1);
		assertEquals(Collections.singletonList("CF_nor_pass"), ShadowMobclickAgent.events);
	}

	@Test
	public void deviceIdFallsBackToMac() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("0a:1b:2c:3d:4e:5f");
		shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		shadowOf(tm).setDeviceId("860000000000001");
		JSONObject info = new JSONObject(HighSchoolOfTheDead.getDeviceInfo(context));
		assertEquals("0a:1b:2c:3d:4e:5f", info.getString("mac"));
		assertEquals("860000000000001", info.getString("device_id"));

		// With no device id, getDeviceInfo reports the MAC as device_id as well.
		shadowOf(tm).setDeviceId(null);
		info = new JSONObject(HighSchoolOfTheDead.getDeviceInfo(context));
		assertEquals("0a:1b:2c:3d:4e:5f", info.getString("device_id"));
	}
}
