/*
 * Declares the native callbacks that report purchase outcomes and coin rewards to the game's
 * native code.
 */
package com.brilevan.shirenchong;

public class NativeUtils {

	public static native void iapResultSuccess(int id);
	public static native void iapResultFailed(int id);
	public static native void iapResultCancel(int id);

	public static native void lt_moreGameCoinsSuccess(int coins);
}
