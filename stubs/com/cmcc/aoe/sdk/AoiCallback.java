/*
 * Stand-in for the callback of China Mobile's AOE push SDK, which no registry
 * serves: the methods that the app's callback overrides.
 */
package com.cmcc.aoe.sdk;

import android.content.Context;

public abstract class AoiCallback {

	public abstract void onInit(int code, String message);

	public abstract void onNotifyData(int code, byte[] data);

	public abstract void onPostData(int code, byte[] data);

	public abstract void onUnregister(int code);

	public abstract void setContext(Context context);
}
