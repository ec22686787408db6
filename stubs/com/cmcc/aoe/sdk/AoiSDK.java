/*
 * Stand-in for China Mobile's AOE push SDK, which no registry serves. It
 * connects to no push server: init keeps the callback and answers its onInit,
 * dataReport answers onPostData with the report's bytes.
 */
package com.cmcc.aoe.sdk;

import android.content.Context;
import android.util.Log;

public class AoiSDK {

	private static final String TAG = "AoiSDK";
	private AoiCallback callback;

	public void init(Context context, String appId, AoiCallback callback) {
		Log.d(TAG, "init " + appId + " with " + callback.getClass().getSimpleName());
		this.callback = callback;
		callback.onInit(0, appId);
	}

	public void dataReport(String type, String data) {
		callback.onPostData(0, (data == null ? type : type + data).getBytes());
	}
}
