package com.brilevan.shirenchong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the game's Java side and plays the C++ game's part: buys each item of -Dbuy (mvn -q test -Dtest=Play -Dbuy=3,12). */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() {
		Robolectric.buildActivity(HighSchoolOfTheDead.class).setup();
		System.out.println("Shown to the player: " + ShadowToast.getTextOfLatestToast());
		for (String item : System.getProperty("buy", "1").split(",")) {
			HighSchoolOfTheDead.iapRequest(Integer.parseInt(item.trim()));
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("Buy item " + item + ", the game received: " + ShadowNativeUtils.calls);
			ShadowNativeUtils.calls.clear();
		}
	}
}
