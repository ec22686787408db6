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
	public void onInit(int arg0, String arg1) {
	};

	@Override
	public void onNotifyData(int arg0, byte[] data) {
		String str = new String(data);
		Log.d(TAG, "onNotifyData result-->" + arg0 + " data=" + str);
	};

	@Override
	public void onPostData(int arg0, byte[] data) {
		String str = new String(data);
	};

	@Override
	public void onUnregister(int arg0) {
	};

	@Override
	public void setContext(Context context) {
		this.mContext = context;
	}
}
