package com.brilevan.shirenchong;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts BindAoeService whenever a broadcast it is registered for arrives, whatever the intent's
 * action or extras.
 */
public class RebindReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent serviceIntent = new Intent(context, BindAoeService.class);
		context.startService(serviceIntent);
	}
}
