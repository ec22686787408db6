/* Observes the event ids handed to Umeng's MobclickAgent.onEvent, for the tests. */
package com.brilevan.shirenchong;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {

	public static final List<String> events = new ArrayList<String>();

	@Implementation
	protected static void onEvent(Context context, String eventId) {
		events.add(eventId);
	}
}
