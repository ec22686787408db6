/*
 * Checks that a boot broadcast makes RebindReceiver start BindAoeService, and that starting that
 * service initialises the AOE SDK.
 */
package com.brilevan.shirenchong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RebindReceiverTest {

	@Test
	public void bootRebindsAoeThroughService() {
		Application app = RuntimeEnvironment.getApplication();
		new RebindReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Robolectric records the start intent rather than running the service, so the service is
		// started by hand below.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(BindAoeService.class.getName(), started.getComponent().getClassName());

		Robolectric.buildService(BindAoeService.class, started).create().startCommand(0, 1);
		// The stub SDK logs its init call, naming the app id and the callback class.
		assertEquals("init YOUR_AOE_APP_ID with ThreeCallback",
				ShadowLog.getLogsForTag("AoiSDK").get(0).msg);
	}
}
