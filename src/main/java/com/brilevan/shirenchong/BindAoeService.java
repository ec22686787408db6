/*
 * Each start command builds a fresh AoiSDK and initialises it with a ThreeCallback bound to this
 * service.
 */
package com.brilevan.shirenchong;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cmcc.aoe.sdk.AoiSDK;

public class BindAoeService extends Service {

	private AoiSDK aoi;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		aoi = new AoiSDK();
		ThreeCallback cb = new ThreeCallback();
		cb.setContext(this);
		aoi.init(getApplicationContext(), HighSchoolOfTheDead.AOE_APPID, cb);
		// START_STICKY lets Android restart the service after killing it.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
