/*
 * Receives AOE SDK callbacks for the activity, logs notified data and keeps the context the
 * activity sets; the other callbacks do nothing.
 */
package com.brilevan.shirenchong;

import android.content.Context;
import android.util.Log;

import com.cmcc.aoe.sdk.AoiCallback;

public class ThreeCallback extends AoiCallback {

	private static final String TAG = "AoeDemo3";
	private Context mContext;

	public ThreeCallback() {
		Log.d(TAG, "ThreeCallback !");
	}

	@Override
	public void onInit(int code, String message) {
	};

	@Override
	public void onNotifyData(int code, byte[] data) {
		// Decodes the bytes with the platform default charset; data must be non-null.
		String str = new String(data);
		Log.d(TAG, "onNotifyData result-->" + code + " data=" + str);
	};

	@Override
	public void onPostData(int code, byte[] data) {
		String str = new String(data);
	};

	@Override
	public void onUnregister(int code) {
	};

	@Override
	public void setContext(Context context) {
		this.mContext = context;
	}
}
