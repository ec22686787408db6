/*
 * Stand-in for China Mobile's analytics agent, which no registry serves:
 * it sends nothing, each call logs one line.
 */
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

public class MobileAgent {

	private static final String TAG = "MobileAgent";

	public static void onResume(Context context) {
		Log.d(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause " + context.getClass().getSimpleName());
	}
}
